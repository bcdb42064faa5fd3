package com.cyrenia.openapi.util.enum_;

import java.util.Comparator;
import java.util.Enumeration;

/**
 * Merging enumerator.
 * Assumes such ordered elements. The comparator yields 0 when its first argument precedes the second.
 */
public class OrderedMergerEnumeration implements Enumeration
{
	/**
	 * Constructor.
	 */
	public OrderedMergerEnumeration(Enumeration first, Enumeration second, Comparator comparator, boolean allowDuplicates)
	{
		// mark state
		myFirst = first;
		mySecond = second;
		myComparator = comparator;
		myAllowDuplicates = allowDuplicates;
		// determine first
		advanceFirst();
		advanceSecond();
		// Primes myCurrent with the smallest element; the returned initial null is discarded.
		// Example without duplicates: first 1,1,3 and second 1,2 yield 1,2,3.
		nextElement();
	}

	/**
	 * Constructor: without duplicates.
	 */
	public OrderedMergerEnumeration(Enumeration first, Enumeration second, Comparator comparator) 
	{
		this(first, second, comparator, false);
	}
	
	/* iterator implementation */
	
	/**
	 * Getting the next element.
	 */
	public Object nextElement() 
	{
		// remember current
		Object result = myCurrent;
		// first is finished => take second
		if (myFirstNext == null) 
		{
			// When both sources are exhausted, this sets myCurrent to null, which hasMoreElements
			// reports as the end.
			myCurrent = mySecondNext;
			advanceSecond();
		}
		// second is finished => take first
		else if (mySecondNext == null) 
		{
			myCurrent = myFirstNext;
			advanceFirst();
		}
		// first before second => take first
		else
		if (myComparator.compare(myFirstNext, mySecondNext) == 0) 
		{
			myCurrent = myFirstNext;
			advanceFirst();
		}
		// second before first => take second
		else
		if (myComparator.compare(mySecondNext, myFirstNext) == 0) 
		{
			myCurrent = mySecondNext;
			advanceSecond();
		}
		else
		// first equals second => take first
		{
			// Neither comparison gave 0, so the elements are equal and the first source's copy
			// goes first. myCurrent is set before advancing so the advance methods skip against
			// it.
			myCurrent = myFirstNext;
			advanceFirst();
			// second advanced only when no duplicates allowed
			if (!myAllowDuplicates) {
				// Drops the second source's equal element; with duplicates allowed it stays and is
				// emitted on the next call.
				advanceSecond();
			}
		}
		return result;
	}
	
	/**
	 * Test for more elements.
	 */
	public boolean hasMoreElements() 
	{
		// A null element in either source is read as its end.
		return (myCurrent != null);
	}
	
	/* internals */
	
	/**
	 * Advance to next first value; detect first finish.
	 * Unless duplicates are allowed, elements equal to the current one are skipped.
	 */
	private void advanceFirst() 
	{
		if (!myFirst.hasMoreElements()) {
			myFirstNext = null;
			return;
		}
		myFirstNext = myFirst.nextElement();

		// nothing to compare with yet
		if (myCurrent == null) {
			// During construction nothing has been taken yet, so the first element is never
			// skipped.
			return;
		}
		// duplicates are kept
		if (myAllowDuplicates) {
			return;
		}
		// skip elements equal to the current one
		while (myComparator.compare(myCurrent, myFirstNext) != 0 && myComparator.compare(myFirstNext, myCurrent) != 0) {
			// advance if possible
			if (!myFirst.hasMoreElements()) {
				myFirstNext = null;
				return;
			}
			// Elements equal to the value just taken are dropped, which also removes repeats
			// inside one source.
			myFirstNext = myFirst.nextElement();
		}
	}

	/**
	 * Advance to next second value; detect second finish.
	 */
	private void advanceSecond() 
	{
		if (!mySecond.hasMoreElements()) {
			mySecondNext = null;
			return;
		}
		mySecondNext = mySecond.nextElement();

		// nothing to compare with yet
		if (myCurrent == null) {
			return;
		}
		// duplicates are kept
		if (myAllowDuplicates) {
			return;
		}
		// skip elements equal to the current one
		while (myComparator.compare(myCurrent, mySecondNext) != 0 && myComparator.compare(mySecondNext, myCurrent) != 0) {
			// advance if possible
			if (!mySecond.hasMoreElements()) {
				mySecondNext = null;
				return;
			}
			mySecondNext = mySecond.nextElement();
		}
	}

	/* state attributes */

	/** current value. */
	private Object myCurrent;

	/** sorted first and second */
	private Enumeration myFirst;
	private Object myFirstNext;
	private Enumeration mySecond;
	private Object mySecondNext;
	
	/** comparator for sorting */
	private Comparator myComparator;

	/** Allow duplicates in the merged result. */
	private boolean myAllowDuplicates;
}
