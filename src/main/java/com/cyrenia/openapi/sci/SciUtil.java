package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciAttributeEnumeration;
import com.cyrenia.openapi.sci.enum_.SciInheritanceEnumeration;
import com.cyrenia.openapi.sci.enum_.SciMemberEnumeration;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class provides several convinence functions
 * which may be very useful.
 */

public class SciUtil {

/**
 * Determines if given sciClass1 is inheritor of sciClass2.
 * <p>
 * For example, if class1 extends class2, or class1 implements class2, then result is true.
 * With deep inheritance check the base classes and interfaces are scanned as well.
 *
 * @param  class1  class that can be inheritor of class2. Can be null.
 * @param  class2  base class. Can be null.
 * @param  checkDeepInheritance  flag which specifies to check deep inheritance (if class1 extends class2, or
 *  implements class2, or implements interface which extends class2, or extends class which is
 *  inheritor of class2, and so on).
 * @return  return true if given class1 is inheritor of class2, false otherwise
 */
    public static boolean isInheritor(SciClass class1, SciClass class2, boolean checkDeepInheritance) {

        // With deep checking off, only the direct extends or implements list of class1 is
        // compared; a class equal to class2 counts as an inheritor only if it appears in its own
        // list.
        if (class1 == null || class2 == null) {
            // simplest cases (null check)
            return false;
        } else if (class1.hasProperty(SciProperty.INTERFACE) && !class2.hasProperty(SciProperty.INTERFACE)) {
            // simple cases (interface cannot inherit a class)
            return false;
        } else if (!class1.hasProperty(SciProperty.INTERFACE) && class2.hasProperty(SciProperty.INTERFACE)) {
            // check implements clause
            SciInheritanceEnumeration en = class1.getImplementsList().inheritances();
            // Unresolved references give a null referenced element, which never equals class2
            // because class2 is non-null here.
            while (en.hasMoreElements()) {
                if (class2.equals(en.nextSciInheritance().getReferencedElement()))
                    return true;
            }
            // Each top-level deep check starts with an empty scanned set, so repeated calls do not
            // share state.
            return checkDeepInheritance && isInheritor(class1, class2, new Vector());
        } else {
            // check extends clause (class1 and class2 are interfaces/classes)
            SciInheritanceEnumeration en = class1.getExtendsList().inheritances();
            while (en.hasMoreElements()) {
                if (class2.equals(en.nextSciInheritance().getReferencedElement()))
                    return true;
            }
            // This branch covers class1 and class2 both having property 8 or both lacking it; only
            // the extends list is compared directly.
            return checkDeepInheritance && isInheritor(class1, class2, new Vector());
        }
    }

// in case deep check: for each element of extends list (take reference them,
// they are interfaces/classes) check if it equals to base class, if not, again search
// extends list of element, etc. Each search has unique scanned set.
    private static boolean isInheritor(SciClass class1, SciClass class2, Vector classes) {
        // The extends list is walked before the implements list, depth-first, and the first match
        // ends the search.
        SciInheritanceEnumeration en = class1.getExtendsList().inheritances();
        while (en.hasMoreElements()) {
            SciClass current = (SciClass)en.nextSciInheritance().getReferencedElement();
            // Unresolved references are skipped, and so are classes already in the scanned set;
            // this stops cycles such as a class extending itself.
            if (current==null || classes.contains(current))
                continue;
            // A direct, non-deep check of the current base against class2 is made before
            // descending further.
            if (isInheritor(current, class2, false))
                return true;           // found
            // The base is marked before recursing, so any path that leads back to it is cut off.
            classes.add(current);
            if (isInheritor(current, class2, classes)) return true;
        }
        // The implements list is consulted only under the same property 8 condition used by the
        // public method.
        if (!class1.hasProperty(SciProperty.INTERFACE) && class2.hasProperty(SciProperty.INTERFACE)) {
        // check implements clause
            en = class1.getImplementsList().inheritances();
            while (en.hasMoreElements()) {
                SciClass current = (SciClass)en.nextSciInheritance().getReferencedElement();
                if (current==null || classes.contains(current))
                    continue;
                if (isInheritor(current, class2, false))
                    return true;           // found
                classes.add(current);
                if (isInheritor(current, class2, classes)) return true;
            }
        }
        return false;
    }


/**
 * Searches the element in container by name. Value is case-sensitive.
 * Container can contain for example packages and classes.
 *
 * @param  container  container to look at for searching. Cannot be null.
 * @param  name  name of class.(case-sensitive). Cannot be null.
 * @return  SciClass element object with given name. If there is no element with given name in container, null will be returned.
 */
    public static SciClass findClassByName(SciContainer container, String name) {
        // The first SciClass whose name equals the given name wins; objects of other kinds with
        // that name are ignored.
        Enumeration objects = container.objects();
        while (objects.hasMoreElements()) {
            Object object = objects.nextElement();
            if (object instanceof SciClass && ((SciClass)object).getName().equals(name))
                return (SciClass) object;
        }
        return null;
    }


/**
 * Searches the element in container by name. Value is case-sensitive.
 * Container can contain for example packages and classes.
 *
 * @param  container  container to look at for searching. Cannot be null.
 * @param  clazz  pattern instance of SciClass, where only name matters
 *  (getName()) of class. Cannot be null.
 * @return  SciClass element object with given name (see findClassByName(SciContainer,String)).
 */
    public static SciClass findClassByName(SciContainer container, SciClass clazz) {
        return findClassByName(container, clazz.getName());
    }


/**
 * Searches for class member in given class only (no inherited members) with
 * given signature. Value is case-sensitive.
 *
 * @param  sciClass  class which members are scanned. Cannot be null.
 * @param  signature  signature of member to look for. Cannot be null.
 * @return  SciMember class member with given signature.
 */
    public static SciMember findMemberBySignature(SciClass sciClass, String signature) {
        SciMember sciMember;
        SciMemberEnumeration members = sciClass.members(); // only this class, no inherited members
        while (members.hasMoreElements()) {
            sciMember = (SciMember)members.nextSciMember();
            // The first member with an equal signature is returned; the result is null when none
            // matches.
            if (sciMember.getSignature().equals(signature))
                return sciMember;
        }
        return null;
    }


/**
 * Searches for class member in given class only (no inherited members) with
 * given signature. Value is case-sensitive.
 *
 * @param  sciClass  class which members are scanned. Cannot be null.
 * @param  patternMember  pattern instance of SciMember, where name and signature matter (getName(), getSignature());
 *  for members with property 9 or 10 only the signature matters. Cannot be null.
 * @return  SciMember class member with given signature.
 */
    public static SciMember findMemberBySignature(SciClass sciClass, SciMember patternMember) {
        // For such patterns the name is ignored, and attributes and operations are searched
        // together.
        if (patternMember.hasProperty(SciProperty.CONSTRUCTOR) || patternMember.hasProperty(SciProperty.DESTRUCTOR))
        /*
         * such members are matched by signature only
         */
            return findMemberBySignature(sciClass, patternMember.getSignature());
        else {
            SciMember sciMember;
            SciMemberEnumeration members = null;
        /*
         * search attributes or operations depending on kind of pattern member
         */
            if (patternMember instanceof SciAttribute)
                members = sciClass.attributes();
            else
                members = sciClass.operations();
            while (members.hasMoreElements()) {
                sciMember = (SciMember) members.nextSciMember();
                // Both name and signature must be equal, case-sensitive.
                if (sciMember.getName().equals(patternMember.getName()) && sciMember.getSignature().equals(patternMember.getSignature()))
                    return sciMember;
            }
            return null;
        }
    }


/**
 * Searches for class member in given class and optionally in base classes with
 * given signature. Value is case-sensitive.
 *
 * @param  sciClass  class which members are scanned. Cannot be null.
 * @param  signature  signature of member to look for. Cannot be null.
 * @param  scanBases  true to include base classes into scan for searching member, false otherwise. In other cases of false
 *  it behavses as findMemberBySignature(SciClass,String).
 * @return  SciMember class member with given signature.
 * @see #findMemberBySignature(SciClass,String)
 */
    public static SciMember findMemberBySignature(SciClass sciClass, String signature, boolean scanBases) {
        if (!scanBases)
            return findMemberBySignature(sciClass, signature);
        return findMemberBySignature(sciClass, signature, new Vector());
    }

/*
 * vector of SciClass, already scanned. It is important no to scan one class many times
 * (in case of infinite loop when class extends itself). Before searching for
 * specific member, check if current class is already in list. If not, search and add
 * to list. Then search in its extends recursively (search method) passing along the the same
 * list.
 */
    private static SciMember findMemberBySignature(SciClass sciClass, String signature, Vector scanned) {

        // The same vector is shared by all branches, so a base reached by two paths, such as a
        // diamond, is searched once per top-level call.
        if (scanned.contains(sciClass))
            return null;

        // The class's own members are checked before it is marked; a hit returns without marking,
        // which is harmless because the search ends there.
        SciMember sciMember = findMemberBySignature(sciClass, signature); // checking current class only
        if (sciMember != null)
            return sciMember;

        scanned.add(sciClass);

        // Extends bases are searched before implements bases, depth-first, so a match anywhere up
        // the extends chain wins over any interface.
        SciInheritanceEnumeration enumeration = sciClass.getExtendsList().inheritances();
        SciClass baseClass;
        while (enumeration.hasMoreElements()) {
            baseClass = (SciClass) enumeration.nextSciInheritance().getReferencedElement();
            if (baseClass == null)
            /*
             * base class reference is not resolved
             */
                continue;
            sciMember = findMemberBySignature(baseClass, signature, scanned);
            if (sciMember != null)
                return sciMember;
        }
        if (sciClass.getImplementsList() != null) // implements list may be null
        {
            enumeration = sciClass.getImplementsList().inheritances();
            while (enumeration.hasMoreElements()) {
                baseClass = (SciClass) enumeration.nextSciInheritance().getReferencedElement();
                if (baseClass == null)
                /*
                 * base class reference is not resolved
                 */
                    continue;
                sciMember = findMemberBySignature(baseClass, signature, scanned);
                if (sciMember != null)
                    return sciMember;
            }
        }
        return null;
    }



/**
 * Searches for class member in given class and optionally in base classes with
 * given signature. Value is case-sensitive.
 *
 * @param  sciClass  class which members are scanned. Cannot be null.
 * @param  patternMember  pattern instance of SciMember, where name and signature matter (getName(), getSignature());
 *  for members with property 9 or 10 only the signature matters. Cannot be null.
 * @param  scanBases  true to include base classes into scan for searching member, false otherwise. In other cases of false
 *  it behavses as findMemberBySignature(SciClass,SciMember).
 * @return  SciMember class member with given signature.
 */
    public static SciMember findMemberBySignature(SciClass sciClass, SciMember patternMember, boolean scanBases) {
        if (!scanBases)
            return findMemberBySignature(sciClass, patternMember);
        return findMemberBySignature(sciClass, patternMember, new Vector());
    }

    /**
     * This follows the same walk as the String version, but each level applies the pattern rules
     * of findMemberBySignature(SciClass,SciMember).
     */
    private static SciMember findMemberBySignature(SciClass sciClass, SciMember pattern, Vector scanned) {

        if (scanned.contains(sciClass))
            return null;

        // The pattern rules apply at every level, so property 9 or 10 patterns match by signature
        // alone in each base.
        SciMember sciMember = findMemberBySignature(sciClass, pattern); // checking current class only
        if (sciMember != null)
            return sciMember;

        scanned.add(sciClass);

        SciInheritanceEnumeration enumeration = sciClass.getExtendsList().inheritances();
        SciClass baseClass;
        while (enumeration.hasMoreElements()) {
            baseClass = (SciClass) enumeration.nextSciInheritance().getReferencedElement();
            if (baseClass == null)
            /*
             * base class reference is not resolved
             */
                continue;
            sciMember = findMemberBySignature(baseClass, pattern, scanned);
            if (sciMember != null)
                return sciMember;
        }
        if (sciClass.getImplementsList() != null) // implements list may be null
        {
            enumeration = sciClass.getImplementsList().inheritances();
            while (enumeration.hasMoreElements()) {
                baseClass = (SciClass) enumeration.nextSciInheritance().getReferencedElement();
                if (baseClass == null)
                /*
                 * base class reference is not resolved
                 */
                    continue;
                sciMember = findMemberBySignature(baseClass, pattern, scanned);
                if (sciMember != null)
                    return sciMember;
            }
        }
        return null;
    }




/**
 * Searches for class attribute with given name. Value is case-sensitive.
 *
 * @param  sciClass  class which members are scanned. Cannot be null.
 * @param  name  name of member to look for. Cannot be null.
 * @return  SciAttribute class attribute with given name.
 */
    public static SciAttribute findAttributeByName(SciClass sciClass, String name) {
        SciAttribute attr;
        SciAttributeEnumeration attrs = sciClass.attributes();
        while (attrs.hasMoreElements()) {
            attr = (SciAttribute)attrs.nextSciAttribute();
            if (attr.getName().equals(name))
                return attr;
        }
        return null;
    }


/**
 * Retrieves  enumeration of members of class specified.
 *
 * @param clazz class which members should be included in result. Cannot be null.
 * @param removeOverriden true, to remove overriden methods from result, false to include overriden methods.
 * @return Enumeration of SciMember objects (any members of any type).
 */
    public static Enumeration allMembers(SciClass clazz, boolean removeOverriden) {
        Vector v = new Vector();
        addAllMembers(v, clazz, removeOverriden, new Vector());
        return v.elements();
    }

// scans members of given class, then recursively scans its extends and implements lists, and add
// members to vector
    private static void addAllMembers(Vector vFullList, SciClass clazz, boolean removeOverriden, Vector scanned) {

        // Null references and classes already scanned contribute nothing; the shared vector
        // prevents endless recursion on cyclic hierarchies.
        if (clazz == null || scanned.contains(clazz))
            return;
        // The class is marked before its members and bases are processed, so a cycle back to it
        // returns at once.
        scanned.add(clazz);
        SciMemberEnumeration en = clazz.members();
        SciMember currentMember = null, currentOverrideMember = null;
        boolean currentMemberIsRedefined = false;

        while (en.hasMoreElements()) {
            currentMember = (SciMember) en.nextSciMember();
            // A member already collected through another path is not added twice.
            if (vFullList.contains(currentMember))
                continue;
            // The loop body runs only when removeOverriden is set; otherwise every new member is
            // appended.
            for (int i = 0; removeOverriden && i < vFullList.size(); i++) {
                currentOverrideMember = (SciMember) vFullList.elementAt(i);
      /*
       * members with property 9 or 10 match by signature, others by name and signature
       */
                if ((currentOverrideMember.hasProperty(SciProperty.CONSTRUCTOR)
                        || currentOverrideMember.hasProperty(SciProperty.DESTRUCTOR)
                        || currentOverrideMember.getName().equals(currentMember.getName()))
                        && currentOverrideMember.getSignature().equals(currentMember.getSignature())) {

                    // The listed entry is replaced in place by the current member only when the
                    // current member is a SciOperation without property 7 and the listed one has
                    // property 7. In every other case the listed entry is kept.
                    if (currentMember instanceof SciOperation
                            && !currentMember.hasProperty(SciProperty.ABSTRACT)
                            && currentOverrideMember.hasProperty(SciProperty.ABSTRACT))
            /*
             * we put instance of member implementation from derived class instead of its abstract
             * implementation in base class
             */
                        vFullList.set(i, currentMember);

                    // Whether replaced or not, a matching member is never appended as a second
                    // entry.
                    currentMemberIsRedefined = true;
                    break;
                }
            }
            if (!currentMemberIsRedefined)
                vFullList.add(currentMember);
            // The flag is reset so the next member starts unmatched.
            currentMemberIsRedefined = false;
        }
  /*
   * go up through class hierarchy
   */
        SciInheritanceEnumeration enInh = clazz.getExtendsList().inheritances();
        SciClass currentClass;
        // Members of a class always precede those of its bases in the result, and extends bases
        // come before implements bases.
        while (enInh.hasMoreElements()) {
            currentClass = (SciClass)enInh.nextSciInheritance().getReferencedElement();
            if (currentClass != null)
                addAllMembers(vFullList, currentClass, removeOverriden, scanned);
        }
        if (clazz.getImplementsList() != null) // implements list may be null
        {
            enInh = clazz.getImplementsList().inheritances();
            while (enInh.hasMoreElements()) {
                currentClass = (SciClass)enInh.nextSciInheritance().getReferencedElement();
                if (currentClass != null)
                    addAllMembers(vFullList, currentClass, removeOverriden, scanned);
            }
        }
    }

/**
 * Retrieves function call from given reference to function.
 *
 * @param functionReference references to function. function.getParent() should evaluate to SciFunctionCallExpression instanse.
 * @return SciFunctionCallExpression for given function's reference, null in case of error.
 */
    public static SciFunctionCallExpression getFunctionCallFromReference(SciReferenceExpression functionReference) {

        if (functionReference == null)                         // simple case
            return null;

        SciExpression parent = functionReference.getParent();

        // This case covers a reference that is itself the called function.
        if (parent instanceof SciFunctionCallExpression) {
            // A reference that is a call argument rather than the callee gives null.
            if (((SciFunctionCallExpression)parent).getFunction().equals(functionReference))
                return (SciFunctionCallExpression)parent;
            else
                return null;
        } else if (parent instanceof SciMemberAccessExpression) {
            SciExpression parent2 = parent.getParent();
            if (parent2 instanceof SciFunctionCallExpression) {
                if (((SciFunctionCallExpression)parent2).getFunction().equals(parent))
                    return (SciFunctionCallExpression)parent2;
                else
                    return null;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

/**
 * Get unique identifier for element. Useful when you need to track
 * any changes to given element, but do not want to store
 * reference to the element since it can be deleted during operation.
 * You can use returned string for example with IDE annotations for given
 * element.
 *
 * @param  element  element to get unique identifier for. Cannot be null.
 * @return  String unique identifier for given element, null if element type is not expected.
 */
    public static String getElementUniqueName(SciElement element) {
        String elemType;

        // Checks run in this order, so an element that matches several of these types gets the
        // first matching tag.
        if (element instanceof SciMember) {
            elemType = UN_MEMBER;
        } else if (element instanceof SciClass){
            elemType = UN_CLASS;
        } else if (element instanceof SciFunction) {
            elemType = UN_FUNCTION;
        } else if (element instanceof SciVariable) {
            // Parameters are told apart only when they are also SciVariable; the owner decides
            // between the catch tag and the function tag.
            if (element instanceof SciParameter) {
                SciObject owner = ((SciParameter)element).getOwner();
                if (owner instanceof SciCatchBlockStatement) {
                    elemType = UN_CATCH_PARAM;
                } else {
                    elemType = UN_FUNCTION_PARAM;
                }
            } else {
                elemType = UN_VARIABLE;
            }
        } else if (element instanceof SciInheritance){
            elemType = ((SciInheritance) element).isImplementation() ? UN_IMPLEMENTS : UN_EXTENDS;
        } else if (element instanceof SciInitializer){
            elemType = UN_INITIALIZER;
        } else if (element instanceof SciThrowSpecifier) {
            elemType = UN_THROWSPECIFIER;
        } else {
            // Other element types get no identifier, and callers must handle null.
            return null; // we do not support the given type of element
        }

        String uName = element.getQualifiedName();

        // The extra 30 covers both markers (7 + 7), both separators (2) and the longest type tag,
        // "ThrowSpecifier" (14). The language text beyond that only grows the buffer.
        StringBuffer res = new StringBuffer(uName.length() + 30);
        // Format is REFERENCE_START + language + "#" + type + "#" + qualified name +
        // REFERENCE_END. For example, class a.B with language java gives
        // "<oiref:java#Class#a.B:oiref>".
        res.append(REFERENCE_START)
        .append(element.getLanguage())
        .append(UN_SEPARATOR)
        .append(elemType)
        .append(UN_SEPARATOR)
        .append(uName)
        .append(REFERENCE_END);

        return res.toString();
    }

/*
 *  returns the qualified name of element:
 *  element is class - returns unique name for it
 *  element is inheritance - inheritor.qualifiedname#referenced element's unique name
 *  (or reference text if the reference is not resolved)
 *  element is initializer - class.qualifiedname#
 *  element is parameter - parameter name
 *  element is thrown specifier - owner.qualifiedname#name
 *  element is member - parentclass.qualifiedname#member's signature
 *  else null
 */
    public static String getElementQualifiedName(SciElement element) {
        String uName = null;
        // Branch order matters: SciParameter and SciThrowSpecifier are tested before SciMember.
        if (element instanceof SciClass) {
            uName = element.getUniqueName();
        } else {
            if (element instanceof SciInheritance) {
                uName = new StringBuffer().append(((SciInheritance)element).getInheritor().getQualifiedName()).toString(); //$NON-NLS-1$ //$NON-NLS-2$
                uName = new StringBuffer().append(uName).append("#").toString(); //$NON-NLS-2$
                SciElement extendedElement = ((SciInheritance)element).getReferencedElement();
                // An unresolved reference falls back to its reference text. For example, inheritor
                // p.C with unresolved "I" gives "p.C#I".
                uName = new StringBuffer().append(uName).append( (extendedElement == null) ? ((SciInheritance)element).getReferenceText() : extendedElement.getUniqueName()).toString(); //$NON-NLS-1$ //$NON-NLS-2$
            } else if (element instanceof SciInitializer) {
                uName = ((SciInitializer)element).getContainingClass().getQualifiedName();
                uName = new StringBuffer().append(uName).append("#").toString();
            }else if (element instanceof SciParameter) {
                uName = element.getName();
            } else if(element instanceof SciThrowSpecifier) {
                // The owner of a throw specifier must be a SciMember; any other owner makes this
                // cast throw ClassCastException.
                uName = new StringBuffer().append(((SciMember)((SciThrowSpecifier)element).getOwner()).getQualifiedName()).append("#").append(element.getName()).toString(); //$NON-NLS-1$ //$NON-NLS-2$
            } else if (element instanceof SciMember) {
                uName = new StringBuffer().append(((SciMember)element).getContainingClass().getQualifiedName()).append("#").append(((SciMember)element).getSignature()).toString(); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        // The result is null for element types not listed above.
        return uName;
    }

/**
 * Returns the current value of the timestamp counter and increments the
 * counter. Note, these values have no knowledge about time measures, it is just
 * increasing number.
 *
 * @return long  current counter value
 */
    public static long getNextTimeStamp() {
        // Post-increment means the first call returns 0 and the next returns 1. The counter
        // restarts at 0 whenever the class is loaded.
        return initialTs++;
    }

    private static long initialTs = 0;

  /**
   * These strings become the type tags inside identifiers from getElementUniqueName; changing one
   * changes every identifier produced for that type.
   */
  public static final String CLASS = "Class";
  public static final String MEMBER = "Member";
  public static final String EXTENDS = "Extends";
  public static final String IMPLEMENTS = "Implements";
  public static final String THROW_SPECIFIER = "ThrowSpecifier";
  public static final String VARIABLE = "Variable";
  public static final String FUNCTION = "Function";
  public static final String FUNCTION_PARAM = "FunctionParam";
  public static final String CATCH_PARAM = "CatchParam";
  public static final String INITIALIZER = "Initializer";

  /**
   * These markers bracket every identifier built by getElementUniqueName.
   */
  public static final String REFERENCE_START = "<oiref:"; //$NON-NLS-1$
  public static final String REFERENCE_END = ":oiref>"; //$NON-NLS-1$

  private static final String UN_SEPARATOR = "#"; //$NON-NLS-1$
  private static final String UN_CLASS = CLASS;
  private static final String UN_MEMBER = MEMBER;
  private static final String UN_EXTENDS = EXTENDS;
  private static final String UN_IMPLEMENTS = IMPLEMENTS;
  private static final String UN_THROWSPECIFIER = THROW_SPECIFIER;
  private static final String UN_VARIABLE = VARIABLE;
  private static final String UN_FUNCTION = FUNCTION;
  private static final String UN_FUNCTION_PARAM = FUNCTION_PARAM;
  private static final String UN_CATCH_PARAM = CATCH_PARAM;
  private static final String UN_INITIALIZER = INITIALIZER;

}
