package com.cyrenia.openapi.sci.pattern;

/**
 * SciPatternProperty - describes pattern properties.
 * Pattern properties described here can appear in the pattern <code>PropertyMap
 * </code>.
 * @see SciPatternManager
 */
public interface SciPatternProperty {

    /**
     * The pattern language property. Is used to distinct language 
     * the pattern corresponds to. Languages are identified by strings.
     */
    public static final String PATTERN_LANGUAGE  = "patternLanguage";
    
    /**
     * The pattern category property. Used to make a distinction between 
     * the categories of patterns.
     */
    public static final String PATTERN_CATEGORY  = "patternCategory";
    
    /** 
     * The pattern name property. Used to identify patterns.
     */
    public static final String PATTERN_NAME      = "patternName";

    /**
     * The pattern display name property. Used to for visually display of
     * patterns to the user.
     */
    public static final String PATTERN_DISPLAY_NAME = "patternDisplayName";

    /** 
     * The pattern description property. Used to describe patterns.
     */
    public static final String PATTERN_DESCRIPTION = "patternDescription";

    /**
     * The container property. Used to store pattern container. 
     * As a value, a <code>SciContainer</code> item can be used.
     * @see SciContainer
     */
    public static final String CONTAINER        = "container";
    
    /**
     * The element property. Used to store pattern element. As a 
     * value, a <code>SciElement</code> item can be used.
     * @see SciElement
     */
    public static final String ELEMENT          = "element";
    
    /**
     * The elements property. Used to store pattern elements. As a 
     * value, an enumeration of <code>SciElement</code> items can be used.
     * @see SciElement
     */
    public static final String ELEMENTS         = "elements";
    
     /**
     * The source class property. Used to store link source class. As a 
     * value, a <code>SciClass</code> item can be used.
     * @see SciClass
     */
    public static final String LINK_SOURCE_CLASS= "linkSourceClass";

    /**
     * The destination class property. Used to store link destination 
     * class. As a value, a <code>SciClass</code> item can be used.
     * @see SciClass
     */
    public static final String LINK_DESTINATION_CLASS = "linkDestinationClass";

    /**
     * Like the keys above, these are property names for the pattern PropertyMap. The string value
     * is the stored key, not the field name.
     */
    public static final String IFDEF_IDENTIFIER = "ifDefIdentifier";

    public static final String RESULT_ELEMENT = "resultElement";
    public static final String RESULT_ELEMENTS = "resultElements";
    public static final String PATTERN_UI = "patternUI";

    public static final String TITLE = "title";
    public static final String DEFAULT_NAME = "defaultName";
    public static final String DEFAULT_TYPE = "defaultType";

    public static final String HIDE_IN_CHOOSE_LIST = "hideInChooseList";

    public static final String GENERATE_PROLOGUE_EPILOGUE = "generatePrologueEpilogue";
    public static final String PASTE_CLASSES_TO_ONE_FILE = "pasteClassesToOneFile";
    public static final String SINGLE_OCCURRENCE_PER_CLASS = "singleOccurrencePerClass";
    public static final String PRESERVE_FORMATTING = "preserveFormatting";

    /**
     * Field and key names differ here: TEXTS stands for "templatePatternText" and FILE_NAMES for
     * "fileName". Lookups go by the string value.
     */
    public static final String TEXTS = "templatePatternText";
    public static final String FILE_NAMES = "fileName";
    public static final String PATTERN_FILE_URL = "patternFileURL";
    public static final String DO_NOT_KEEP_TAG = "doNotKeepTag";
    public static final String TEMPLATE = "template";
    public static final String CREATE_IN_DEFINITION = "createInDefinition";

    public static final String DONT_CREATE_SHORTCUTS_ON_DIAGRAM = "dontCreateShortcutsOnDiagram"; 

    /**
     * Lists supported project features of a particular pattern.
     */
    public final static String SUPP_PROJ_FEATURES = "supportedProjectFeatures";
    /**
     * The field names are spelled METACLASES while their keys end in "Metaclasses". Only the key
     * string goes into the map.
     */
    public final static String MODIFIED_METACLASES = "modifiedMetaclasses";
    public final static String CREATED_METACLASES = "createdMetaclasses";
    public final static String CONTAINER_METACLASES = "containerMetaclasses";
    public final static String DESTINATION_METACLASES = "destinationMetaclasses";
    public final static String RUNTIME_VERSION = "runtimeVersion";


}
