package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciClassEnumeration;
import com.cyrenia.openapi.sci.enum_.SciMemberEnumeration;

/**
 * The SciGenericFactory interface provides methods for
 * creating source model objects - files,
 * classes, members, etc., using
 * <i>language dependent string as a source</i>
 */


public interface SciGenericFactory
{


    /**
     * Creates a new sourcefile from the given text.
     */
    public SciFile newFile ( String context ) throws SciGenericFactoryException;


    /**
     * Creates a new sourcefile from the given text and context.
     */
    public SciFile newFile ( String content, String context ) throws SciGenericFactoryException;

    /**
     * Creates a new SciClass from the given text.
     */

    public SciClass newClass ( String aName ) throws SciGenericFactoryException;


    /**
     * Creates a new SciClass from the given text and context.
     */

    public SciClass newClass ( String aName, String aContext ) throws SciGenericFactoryException;

    //parse a string and create a list of classes specified into the string
    public SciClassEnumeration newClasses ( String aDefinitionText ) throws SciGenericFactoryException;


    //parse a string and create a list of classes specified into the string
    public SciClassEnumeration newClasses ( String aDefinitionText, String context ) throws SciGenericFactoryException;

    /**
     * Parses aMemberText in the context of aContext. Parse failures are reported as
     * SciGenericFactoryException, whose getSourceText and getOffset locate the error.
     */
    public SciMember newMember ( String aMemberText, SciClass aContext ) throws SciGenericFactoryException;

    public SciMember newMember ( String aMemberText, SciClass aContext, String aDocComment ) throws SciGenericFactoryException;

    /**
     * The second overload also attaches aDocComment to the created parameter text.
     */
    public SciParameter newParameter ( String aParameterText ) throws SciGenericFactoryException;

    public SciParameter newParameter ( String aParameterText, String aDocComment ) throws SciGenericFactoryException;


    /**
     * The second overload also takes anImports text alongside the block.
     */
    public SciCodeBlock newCodeBlock ( String aCodeBlockText ) throws SciGenericFactoryException;

    public SciCodeBlock newCodeBlock ( String aCodeBlockText, String anImports ) throws SciGenericFactoryException;

    public SciStatement newStatement ( String aStatementText ) throws SciGenericFactoryException;

    public SciStatement newStatement ( String aStatementText, String anImports ) throws SciGenericFactoryException;

    public SciExpression newExpression ( String aExpressionText ) throws SciGenericFactoryException;

    public SciExpression newExpression ( String aExpressionText, String aContext ) throws SciGenericFactoryException;


    /**
     * Declares no checked exception, unlike the text parsers around it, so a bad signature is
     * never reported as SciGenericFactoryException here.
     */
    SciMemberDefinition newMemberDefinition ( String aMemberSignature );


    SciMemberDefinition newMemberDefinition ( String aMemberSignature, String aDocComment );


    /**
     * Plural of newMember: one text may hold several members, which are returned as an
     * enumeration.
     */
    public SciMemberEnumeration newMembers ( String aMemberText, SciClass aContext ) throws SciGenericFactoryException;

    public SciMemberEnumeration newMembers ( String aMembersText, SciClass aContext, String aDocComment ) throws SciGenericFactoryException;

    public SciComment newComment ( String aCommentText )
            throws SciGenericFactoryException;

    public SciComment newComment ( String aCommentText, String aContext )
            throws SciGenericFactoryException;

    /**
     * Builds an initializer from blockContent; the second overload adds a project argument.
     */
    public SciInitializer newInitializer ( String blockContent ) throws SciGenericFactoryException;

    public SciInitializer newInitializer ( String blockContent, String project ) throws SciGenericFactoryException;


    /**
     * Creates a new sourcefile from the given text without reporting errors.
     */
    SciFile newFileIgnoreError ( String context );


    /**
     * The only overload that takes a scope. The position is passed as a string.
     */
    public SciStatement newStatement ( String str, SciScope sciScope, String position ) throws SciGenericFactoryException;
}
