package com.cyrenia.openapi.util.enum_;

import java.awt.Point;
import java.util.Enumeration;

/**
 * Enumeration of Point elements:
 * java.awt.Point
 */
public interface PointEnumeration extends Enumeration
{
	/**
	 * Return next java.awt.Point from the enumeration (or null).
	 *
	 * @return	the referenced object, if there are more elements, otherwise null
	 */
	Point nextPoint();
}
