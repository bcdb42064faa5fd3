/*
 * Combines the member and variable contracts without adding methods of its own.
 */
package com.cyrenia.openapi.sci;

public interface SciAttribute extends SciMember, SciVariable{

}
