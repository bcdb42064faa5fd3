package com.cyrenia.openapi.sci.pattern;

import com.cyrenia.openapi.sci.SciClass;
import com.cyrenia.openapi.sci.SciContainer;
import com.cyrenia.openapi.sci.SciElement;
import com.cyrenia.openapi.sci.SciMember;

/**
 * <code>SciPatternManager</code> - is interface to create pattern items
 * using built-in patterns.
 * Defines the pattern management: pattern manager is responsible
 * for creating new items by patterns. Source model, in order to create 
 * a new class or a new member to an existing class compatible with some 
 * standard or design scheme should use one of the patterns.
 * Standard creation pattern with link type (for aggregation, dependency, 
 * etc.) are also available.  Use <code>SciPatternManagerAccess</code> 
 * to access the pattern manager.
 */
public interface SciPatternManager {  

/**
 * Searches a pattern given its language, category and name. Returns 
 * a pattern that matches the preconditions from the pattern database. 
 * If no such pattern exists, returns <code>null</code>. Parameters can 
 * not be <code>null</code> and the pattern language, category and name 
 * parameters should not be zero length strings.
 * @param language Specifies the pattern language
 * @param category Specifies the pattern category -
 * CLASS, MEMBER or LINK category.
 * @param name Specifies the pattern name.
 * @return Found or <code>null</code> if no such pattern exists.
 */    
public SciPattern findPattern(String language, String category, String name);

/**
 * Returns default class creation pattern. It is a convenient method 
 * that creates and initializes a class pattern for given 
 * <code>SciContainer</code> and <code>String</code>-specified language. 
 * @param language Specifies the pattern language string.
 * @param container Specifies operational container.
 * @return Default class pattern created or <code>null</code> unless 
 * the class pattern can be created.
 * @see SciContainer
 */
public SciPattern getDefaultClassPattern(SciContainer container, String language, String defaultName);

/**
 * Returns default member creation pattern. It is a convenient method 
 * that creates and initializes a member pattern for given 
 * <code>SciClass</code>, in the class's language, by the name of a default pattern.
 * @param defaultName Specifies the default pattern: one of the member names of
 * {@link SciDefaultPattern}, such as <code>SciDefaultPattern.CONSTRUCTOR</code>.
 * @param sciClass Specifies operational class.
 * @return Default member pattern created or <code>null</code> if the 
 * pattern can not be created.
 * @see SciClass
 */
public SciPattern getDefaultMemberPattern(SciClass sciClass, String defaultName);
/**
 * Returns default link creation pattern. It is a convenient method 
 * that creates and initializes a link pattern for given 
 * <code>SciClass</code>'es and <code>String</code>-specified language. 
 * @param source Specifies class the pattern link is created from.
 * @param destination Specifies class the pattern link is created to.
 * @param language Specifies the pattern language string.
 * @return Default link pattern or <code>null</code> if the pattern
 * can not be created.
 */
public SciPattern getDefaultLinkPattern(SciClass source, SciClass destination,
                                   String language);

/**
 * Creates a class given the specified pattern and contained in 
 * container <code>SciContainer</code>. The method returns the
 * created class or <code>null</code> if a class can not be created.
 * @param pattern <code>SciClass</code> creation pattern.
 * @param container Operational <code>SciContainer</code>.
 * @return Created class or <code>null</code> if a class can not be
 * created.
 * @see SciClass
 * @see SciPattern
 * @see SciContainer 
 */
public SciClass createClassByPattern(SciPattern pattern,
                        SciContainer container);

/**
 * Creates a member given specified pattern and contained in a class 
 * <code>SciClass</code>. The method returns the created member or 
 * <code>null</code> if a member cannot be created.
 * @param pattern <code>SciMember</code> creation pattern.
 * @param container Operational <code>SciClass</code>.
 * @return Created member or <code>null</code> if member can not be
 * created.
 * @see SciMember
 * @see SciPattern
 * @see SciClass
 */
public SciMember createMemberByPattern(SciPattern pattern, SciClass container);

/**
 * Link creation by pattern. Creates a <code>SciElement</code> link given
 * the pattern and connected source and destination classes. The method
 * returns the created link or <code>null</code> if a link cannot be created.
 * @param pattern Link creation pattern.
 * @param source Class the pattern link is created from.
 * @param destination Class the pattern link is created to.
 * @return Created link or <code>null</code> if a link can not be
 * created.
 * @see SciElement
 * @see SciPattern
 * @see SciClass  
 */
public SciElement  createLinkByPattern(SciPattern pattern, SciClass source, SciClass destination);

/**
 * Check for createClassByPattern with the same arguments. It tells ahead of time whether a class
 * can be created, while the creating method reports failure only by returning null.
 */
public boolean canCreateClassByPattern(SciPattern pattern, SciContainer container);
/**
 * Check for createMemberByPattern with the same arguments. It tells ahead of time whether a member
 * can be created in the class, while the creating method reports failure only by returning null.
 */
public boolean canCreateMemberByPattern(SciPattern pattern, SciClass container);
/**
 * Check for createLinkByPattern with the same arguments. Source and destination keep the same
 * order as in the creating method, which returns null when no link can be created.
 */
public boolean canCreateLinkByPattern(SciPattern pattern, SciClass source, SciClass destination);
/**
* Applies pattern to an existing <code>SciClass</code>. Returns existing class 
* or a created pattern class as an <code>SciClass</code> instance 
* or <code>null</code> if a class can not be created.
* @param pattern Applied class pattern.
* @param target Target to apply pattern. For example, a class.
* @return Existing class or a created pattern class as an 
* <code>SciClass</code> instance or <code>null</code> if a class can not
* be created.
* @see SciClass
* @see SciPattern
* @see SciContainer
*/
public SciClass applyPatternToClass(SciPattern pattern, SciClass target);

/**
* Applies pattern to an existing <code>SciMember</code>. Returns
* existing member or created pattern member as an <code>SciMember</code>
* instance or <code>null</code> if the member cannot be changed.
* @param pattern Applied member pattern.
* @param target Target to apply pattern. For example, a member.
* @return Existing member or created pattern member as an
* <code>SciMember</code> instance or <code>null</code> if a member cannot
* be changed.
* @see SciMember
* @see SciPattern
* @see SciClass
* @see SciContainer
 */    
public SciMember applyPatternToMember(SciPattern pattern, SciMember target);

/**
* Applies pattern to link. Applies the pattern
* to an existing link between two existing classes. Returns existing link
* or created pattern link as an <code>SciElement</code> instance or 
* <code>null</code> if a link cannot be created.
* @param pattern Applied link pattern.
* @param target Target to apply pattern. For example, a member
* @param source Class the pattern is created from.
* @param destination Class the pattern is created to.
* @return Existing link or created pattern link as an 
* <code>SciElement</code> instance or <code>null</code> if a link cannot 
* be created.
* @see SciElement
* @see SciPattern
* @see SciClass 
*/
public SciElement  applyPatternToLink(SciPattern pattern, 
                     SciElement target, 
                     SciClass source, 
                     SciClass destination);

/**
 * Check for applyPatternToClass with the same arguments. That method returns null when no class
 * can be produced, so this lets callers decide before anything is changed.
 */
public boolean canApplyPatternToClass(SciPattern pattern, SciClass target);
/**
 * Check for applyPatternToMember with the same arguments. That method returns null when the member
 * cannot be changed.
 */
public boolean canApplyPatternToMember(SciPattern pattern, SciMember target);
/**
 * Check for applyPatternToLink with the same arguments, in the same order: the link target first,
 * then the source and destination classes.
 */
public boolean canApplyPatternToLink(SciPattern pattern, 
                     SciElement target, 
                     SciClass source, 
                     SciClass destination);
}
