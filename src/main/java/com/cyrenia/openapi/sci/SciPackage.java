package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciClassEnumeration;
import com.cyrenia.openapi.sci.enum_.SciFileEnumeration;
import com.cyrenia.openapi.sci.enum_.SciPackageEnumeration;
import com.cyrenia.openapi.util.enum_.StringEnumeration;

/**
 * Represents a package of the model.
 * A package maps to a folder or directory on physical media; a logical package
 * may have no physical location.
 * A physical folder can have different interpretations in different programming languages.
 */
public interface SciPackage extends SciObject, SciContainer
{
    /** 
     * Returns the [last] name of this package or <code>null</code>.
     * e.g. for a package with the qualified name "xx::xxxx::yyy::liblog" 
     * the name is "liblog".
     * 
     * @return the name or <code>null</code>.
     **/

    public String getName();
    /**
     * Ask canSetName with the same value first. The name is the last segment of the qualified
     * name, so getQualifiedName changes with it.
     */
    public void   setName(String newName);
    public boolean canSetName(String newName);
    /**
     * Segments follow the model's current rules. SciModel.findPackage also accepts the older "::"
     * form for the same package.
     */
    public String getQualifiedName();

    public SciPackage getParentPackage();
    public SciFileEnumeration files(); 
    public SciClassEnumeration classes(); 
    public SciPackageEnumeration subpackages();

    /**
     * Gets the model part this package belongs to.
     * @return one of the model parts like {@link SciModelPart#MODEL}
     */
    public String getModelPart();
    /**
     * Gets the unique name of this package (which is the name of the external file or folder 
     * that is linked to the model (only in a model container).
     * @return the unique name of the package in the model or <code>null</code> if not part of a model.
     */
    public String getUniqueName();
    /** Gets all physical locations of this package.
     * <p>
     * Note: usually a package has exactly one URL but it can have none (logical packages)
     * @return the physical URLs if any exist.
     */
    public StringEnumeration getPhysicalURLs();
    /**
     * Checks if this package can be moved into the given target package.
     *
     * @param target the future container for this package.
     * @return true if this package can be dropped into the target.
     */
    public boolean canMoveTo(SciPackage target);
    /**
     * Moves this package in the location of the given target package.
     * @param target the package that will contain this package
     * @return the final package (with all files and new subpackages and classes) or <code>null</code> if failed
     */
    public SciPackage moveTo(SciPackage target);
   }
