package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciFileEnumeration;

public interface SciLanguageHelper {

	boolean isValidIdentifier(String aName);

    String getShortClassName(String aQualifiedName);

    String convertMemberQualifiedNameToPresentableForm(String aQualifiedName);

    String convertMemberSignatureToPresentableForm(String aMemberSignature, SciClass aClass);

	String getProperty(SciElement anElement, String aPropertyName);

    // sets property value to the specified SciElement
	String setProperty(SciElement anElement, String aPropertyName, String aPropertyValue);

	String getPresentableLanguageName();

	/**
	 * Two overloads: one takes a model type, the other a language-specific type name.
	 */
	boolean isPrimitiveType(SciType aType);

	boolean isPrimitiveType(String aSppecificTypeName);

	String getDefaultConstantOfType(String aSppecificTypeName);

	String inquirePasteName(SciClass aDestinationClass, SciMember aSourceMember);

	SciType makePointerType(SciType type);

	SciType makeReferenceType(SciType type);

	SciFileEnumeration allFiles(SciClass scope);

	SciFileEnumeration allFiles(SciMember scope);

	String getDefaultObjectText(String defaultPropertyName);

	SciComment getComment(SciObject contextObject, boolean strict);

  /**
   * Package counterpart of SciContainer.paste and canPaste, with the package passed first.
   */
  SciObject pasteToPackage(SciPackage aPackage, SciObject anObject, SciObject aSibling, boolean aFlagBefore);

  boolean canPasteToPackage(SciPackage aPackage, SciObject anObject, SciObject aSibling, boolean aFlagBefore);

  boolean isVoidType(String type);

  /**
   * Project should use this method to rename packages.
   * aPackage - package
   * aNewName - new name of package
   */
  void processPackageRename(SciPackage aPackage, String aNewName);

  /**
   * Called when the namespace context of a package has changed.
   * aPackage - package
   * aNamespaceOwnerId - namespace owner id
   */
  void packageContextChanged(SciPackage aPackage, String aNamespaceOwnerId);
}
