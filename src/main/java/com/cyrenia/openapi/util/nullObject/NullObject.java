package com.cyrenia.openapi.util.nullObject;

/**
 * Marker interface of null objects: implementations stand for "nothing" and do nothing.
 */
public interface NullObject
{
}
