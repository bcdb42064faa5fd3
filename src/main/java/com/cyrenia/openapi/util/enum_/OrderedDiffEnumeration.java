package com.cyrenia.openapi.util.enum_;

import java.util.Comparator;
import java.util.Enumeration;

/**
 * Difference enumerator.
 * Enumerates the orig elements, that are not contained in sub. Note: "sub" must actually be a subcollection of "orig".
 * Assumes such ordered elements. The comparator yields 0 when its first argument precedes the second.
 */
public class OrderedDiffEnumeration implements Enumeration
{
	/**
	 * Constructor.
	 */
	public OrderedDiffEnumeration(Enumeration orig, Enumeration sub, Comparator comparator)
	{
		// mark state
		myOrig = orig;
		mySub = sub;
		myComparator = comparator;
		// determine first current element
		advanceOrig();
		advanceSub();
		// Primes myCurrent with the first difference element; the value returned here is the
		// initial null and is discarded.
		nextElement();
	}
	
	/* iterator implementation */
	
	/**
	 * Getting the next element.
	 */
	public Object nextElement() 
	{
		// remember current
		Object result = myCurrent;
		// advance to next computable diff
		advanceDiff();
		// done
		return result;
	}
	
	/**
	 * Test for more elements.
	 */
	public boolean hasMoreElements() 
	{
		// A null element in orig is read as its end.
		return (myCurrent != null);
	}
	
	/* internals */
	
	/**
	 * Advance to next determinated Diff.
	 */
	private void advanceDiff() 
	{
		// orig is finished => diff is also finished
		if (myOrigNext == null) {
			// done: orig is finished
			myCurrent = null;
			return;
		}
		// no sub left => determine rest of diff
		if (mySubNext == null) 
		{
			// orig consumed => orig advanced
			myCurrent = myOrigNext;
			advanceOrig();
		}
		else
		// orig before sub => orig belongs to the diff
		if (myComparator.compare(myOrigNext, mySubNext) == 0)
		{ 
			// orig consumed => orig advanced
			myCurrent = myOrigNext;
			// The orig value is captured before advancing, or the next orig element would be
			// emitted instead.
			advanceOrig();
		}
		else
		// sub before orig => skip sub
		if (myComparator.compare(mySubNext, myOrigNext) == 0)
		{
			// sub consumed => sub advanced
			advanceSub();
			// Recursion depth grows with the number of consecutive sub and equal elements skipped.
			advanceDiff();
		}
		else
		// orig equals sub => skip both
		{
			// sub and orig consumed => sub and orig advanced
			advanceOrig();
			// Neither comparison gave 0, so the elements are equal. Example: orig 1,2,3,4 with sub
			// 2,4 drops 2 and 4 here and yields 1,3.
			advanceSub();
			advanceDiff();
		}
	}

	/**
	 * Advance to next orig value; detect finish.
	 */
	private void advanceOrig() 
	{
		// Null stands for exhaustion, so a null element in either source is read as its end.
		if (!myOrig.hasMoreElements()) {
			myOrigNext = null;
			return;
		}
		myOrigNext = myOrig.nextElement();
	}

	/**
	 * Advance to next sub value; detect sub finish.
	 */
	private void advanceSub() 
	{
		if (!mySub.hasMoreElements()) {
			mySubNext = null;
			return;
		}
		mySubNext = mySub.nextElement();
	}

	/* state attributes */

	/** current value. */
	private Object myCurrent = null;

	/** sorted orig and sub */
	private Enumeration myOrig;
	private Object myOrigNext;
	private Enumeration mySub;
	private Object mySubNext;
	
	/** comparator for sorting */
	private Comparator myComparator;
}
