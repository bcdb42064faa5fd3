package com.cyrenia.openapi.sci;

/**
 * This interface represents a <i>factory</i> that creates language-specific objects
 * that <i>can exist without a parent</i>,
 * such as <i>SciMemberDefinition, references (SciInheritance, SciThrowSpecifier), SciTag etc</i>.
 */
public interface SciFactory
{

    //***********************************************
    // Objects that can exist 'Standalone'
    //***********************************************

    /**
     * creates language-specific new Package object
     */
    SciPackage newPackage ();

    SciFile newFile ();

    /**
     * Returned objects may exist without a parent. They are placed into the model through
     * SciContainer.paste.
     */
    SciClass newClass ();

    SciAttribute newAttribute ();

    // creates new operation (method or constructor)
    SciOperation newOperation ();

    // creates new parameter.
    SciParameter newParameter ();

    SciInheritance newInheritance ();

    SciThrowSpecifier newThrowSpecifier ();

    SciTag newTag ();

    /**
     * Unlike the other factory methods, this one needs the member whose definition it creates.
     */
    SciMemberDefinition newMemberDefinition ( SciMember forMember );

    SciJavaImport newJavaImport ();

    SciCodeBlock newCodeBlock ();
}
