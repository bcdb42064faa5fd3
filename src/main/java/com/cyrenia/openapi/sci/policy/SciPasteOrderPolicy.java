package com.cyrenia.openapi.sci.policy;

import com.cyrenia.openapi.sci.SciAttribute;
import com.cyrenia.openapi.sci.SciClass;
import com.cyrenia.openapi.sci.SciElement;
import com.cyrenia.openapi.sci.SciMember;
import com.cyrenia.openapi.sci.SciProperty;
import com.cyrenia.openapi.sci.enum_.SciMemberEnumeration;

/**
 * These policies should be overwritten. They control the paste operations
 * on class level. They return a paste anchor, which tells the paste
 * mechanism where to paste the object.
 */
public abstract class SciPasteOrderPolicy {
  /**
   * Where a paste goes: relative to anchorElement, before it if before is true and after it
   * otherwise. A null anchorElement with before false means the member is pasted as the first
   * member.
   */
  public static class Anchor {
    public Anchor(SciElement anchorElement, boolean before) {
      this.anchorElement = anchorElement;
      this.before = before;
    }
    public final SciElement anchorElement;
    public final boolean before;
  }

  /**
   * Set through setInstance. While it is non-null, getDefaultMemberPasteAnchor hands every call to
   * it and skips the built-in ordering below. Setting it back to null restores that ordering.
   */
  private static SciPasteOrderPolicy _instance = null;

  /**
   * Returns the paste anchor when pasting a member in the target class. This anchor will be used
   * to notify if and where to paste the member.
   * @param targetClass Class for the paste operation
   * @param member the sci member to be pasted
   * @return the paste anchor
   */
  public abstract Anchor getMemberPasteAnchor(SciClass targetClass, SciMember member);

  /**
   * @return the paste anchor for the specified target class and member according
   * to the default policy.
   * @param targetClass Class for the paste operation
   * @param member the sci member to be pasted
   */
  public static Anchor getDefaultMemberPasteAnchor(SciClass targetClass, SciMember member) {
    if (_instance != null) {
      return _instance.getMemberPasteAnchor(targetClass, member);
    }
    boolean attributesFirst =  true;
    // attributesFirst is always true here, so the ranks are: attributes 1, property 9 members 2,
    // property 10 members 3, everything else 4.
    int priority = priority(member, attributesFirst);
    SciMember lastTheSame = null;
    // This scans the whole class and keeps the last member of equal rank, so a paste lands after
    // its own group. Example: pasting an attribute into a class holding attributes a, b and then
    // operations anchors after b.
    for (SciMemberEnumeration members = targetClass.members(); members.hasMoreElements(); ) {
      SciMember aMember = members.nextSciMember();
      int aPriority = priority(aMember, attributesFirst);
      if (priority == aPriority) // it is allowed to paste after the last member with the same priority
        lastTheSame = aMember;
    }
    if (lastTheSame != null) {
      return new Anchor(lastTheSame, false);
    }

    // paste before the first member with bigger priority
    SciMember last = null;
    for (SciMemberEnumeration members = targetClass.members(); members.hasMoreElements(); ) {
      SciMember aMember = members.nextSciMember();
      int aPriority = priority(aMember, attributesFirst);
      if (priority < aPriority)
        return new Anchor(aMember, true);
      last = aMember;
    }
    // Every member ranks before the pasted one, so it goes after the last of them.
    if (last != null) {
      return new Anchor(last, false);
    }
    // This is reached for an empty class.
    return new Anchor(null, false); // paste as first member
  }

  /**
   * computes the pasting priority of the specified member
   * @param member the member to compute
   * @return the pasting priority of the specified member
   */
  protected static int priority(SciMember member, boolean attributesFirst) {
    // The attribute test runs first, so an attribute with property 9 or 10 still ranks as an
    // attribute.
    if (!attributesFirst) {
      if (member instanceof SciAttribute) return 4;
      if (member.hasProperty(SciProperty.CONSTRUCTOR)) return 1;
      if (member.hasProperty(SciProperty.DESTRUCTOR)) return 2;
      return 3;
    }

    if (member instanceof SciAttribute) return 1;
    if (member.hasProperty(SciProperty.CONSTRUCTOR)) return 2;
    if (member.hasProperty(SciProperty.DESTRUCTOR)) return 3;
    return 4;
  }

   /**
    * This method should compute the position where to paste the class in the
    * specified file
    */
  public static Anchor getDefaultClassPasteAnchor(SciClass targetClass, SciClass sciClass) {
    // Both arguments are ignored; the result is always the first position.
    return new Anchor(null, false);
  }

  public static void setInstance(SciPasteOrderPolicy instance) {
    _instance = instance;
  }
}
