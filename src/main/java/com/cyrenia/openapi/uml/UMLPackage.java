package com.cyrenia.openapi.uml;

import com.cyrenia.openapi.uml.enum_.UMLActivityDiagramEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLActorEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLBusinessProcessDiagramEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLClassDiagramEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLClassEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLComponentDiagramEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLDeploymentDiagramEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLDiagramEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLElementEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLEntityRelationshipDiagramEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLFileEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLInteractionDiagramEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLInterfaceEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLNoteEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLObjectEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLPackageEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLStateDiagramEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLStateEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLSwimLaneEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLUseCaseDiagramEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLUseCaseEnumeration;

/**
 * The package of a given UML diagram.
 * Instances of this class support:
 * <ul>
 * <li> add and remove UML elements and packages</li>
 * <li> modify the owned shapes </li>
 * <li> persist changes to OpenAPI files</li>
 * </ul>
 *
 */
public interface UMLPackage extends UMLGeneralizableElement {

	/** The package represents a physical package, i.e. a directory. */
	public static final String PHYSICAL_PACKAGE = "Physical Package";

	/** The package representing the use case diagram. */
	public static final String USECASE_DIAGRAM = "UseCase Diagram";

	/** The package represents a collaboration diagram. */
	public static final String COLLABORATION_DIAGRAM = "Collaboration Diagram";

	/** The package represents a sequence diagram. */
	public static final String SEQUENCE_DIAGRAM = "Sequence Diagram";

	/** The package represents a class diagram. */
	public static final String CLASS_DIAGRAM = "Class Diagram";

	/** The package represents a state diagram. */
	public static final String STATE_DIAGRAM = "State Diagram";

	/** The package represents a activity diagram. */
	public static final String ACTIVITY_DIAGRAM = "Activity Diagram";

	/** The package represents a deployment diagram. */
	public static final String DEPLOYMENT_DIAGRAM = "Deployment Diagram";

	/** The package represents a component diagram. */
	public static final String COMPONENT_DIAGRAM = "Component Diagram";

	/** The package represents a entity relationship diagram. */
	public static final String ER_DIAGRAM = "ER Diagram";

	/**
	 * Gets all the UMLElements found in the scope of the diagram owned by the package.
	 *
	 * @return All owned model elements.
	 */
	UMLElementEnumeration allElements();

	/**
	 * Gets all UMLElements from this package recursively (with sub packages).
	 *
	 * @return All model elements from this package recursively.
	 */
	UMLElementEnumeration allElementsRecursive();

	/**
	 * Gets all class elements found in the scope of the diagram owned by the package.
	 *
	 * @return All owned classes.
	 */
	UMLClassEnumeration classes();

	/**
	 * Gets all interface elements found in the scope of the diagram owned by the package.
	 *
	 * @return All owned interfaces.
	 */
	UMLInterfaceEnumeration interfaces();

	/**
	 * Gets all use case elements found in the scope of the diagram owned by the package.
	 *
	 * @return All owned use cases.
	 */
	UMLUseCaseEnumeration useCases();

	/**
	 * Gets all the actor elements found in the scope of the diagram owned by the package.
	 *
	 * @return All owned actors.
	 */
	UMLActorEnumeration actors();

	/**
	 * Gets all object elements found in the scope of the diagram owned by the package.
	 *
	 * @return All owned objects.
	 */
	UMLObjectEnumeration objects();

	/**
	 * Gets all note elements found in the scope of the diagram owned by the package.
	 *
	 * @return All owned notes.
	 */
	UMLNoteEnumeration notes();

	/**
	 * Gets all activity elements found in the scope of the diagram owned by the package.
	 *
	 * @return All owned activities.
	 */
	UMLStateEnumeration activities();

	/**
	 * Gets all decision elements found in the scope of the diagram owned by the package.
	 *
	 * @return All owned decisions.
	 */
	UMLStateEnumeration decisions();

	/**
	 * Gets all signal sendings found in the scope of the diagram owned by the package.
	 *
	 * @return All owned signal sendings.
	 */
	UMLStateEnumeration signalSendings();

	/**
	 * Gets all signal receipts found in the scope of the diagram owned by the package.
	 *
	 * @return All owned signal receipts.
	 */
	UMLStateEnumeration signalReceipts();

	/**
	 * Gets all swim lanes found in the scope of the diagram owned by the package.
	 *
	 * @return All owned swim lanes.
	 */
	UMLSwimLaneEnumeration swimLanes();

	/**
	 * Gets all packages found in the scope of the package.
	 *
	 * @return All owned Packages.
	 */
	UMLPackageEnumeration allSubpackages();

	/**
	 * Gets all  directly owned packages (without recursion).
	 *
	 * @return All directly owned packages.
	 */
	UMLPackageEnumeration subpackages();

	/**
	 * Gets all interaction diagrams owned scope of the package.
	 *
	 * @return All owned interaction diagrams.
	 */
	UMLInteractionDiagramEnumeration interactionDiagrams();

	/**
	 * Gets all use case diagrams owned scope of the package.
	 *
	 * @return All owned use case diagrams.
	 */
	UMLUseCaseDiagramEnumeration useCaseDiagrams();

	/**
	 * Gets all state diagrams owned scope of the package.
	 *
	 * @return All owned state diagrams.
	 */
	UMLStateDiagramEnumeration stateDiagrams();

	/**
	 * Gets all class diagrams owned scope of the package.
	 *
	 * @return All owned class diagrams.
	 */
	UMLClassDiagramEnumeration classDiagrams();

	/**
	 * Gets all activity diagrams owned scope of the package.
	 *
	 * @return All owned activity diagrams.
	 */
	UMLActivityDiagramEnumeration activityDiagrams();

	/**
	 * Gets all component diagrams owned scope of the package.
	 *
	 * @return All owned component diagrams.
	 */
	UMLComponentDiagramEnumeration componentDiagrams();

	/**
	 * Gets all deployment diagrams owned scope of the package.
	 *
	 * @return All owned deployment diagrams.
	 */
	UMLDeploymentDiagramEnumeration deploymentDiagrams();

	/**
	 * Gets all business process diagrams owned scope of the package.
	 *
	 * @return All owned business process diagrams.
	 */
	UMLBusinessProcessDiagramEnumeration businessProcessDiagrams();

	/**
	 * Gets all entity relationship diagrams owned scope of the package.
	 *
	 * @return All owned entity relationship diagrams.
	 */
	UMLEntityRelationshipDiagramEnumeration entityRelationshipDiagrams();

	/**
	 * Gets the currently selected UMLElements found in the scope of the package.
	 *
	 * @return The currently selected top level model elements.
	 */
	UMLElementEnumeration selectedElements();

	/**
	 * Gets the packages which this package depends on.
	 *
	 * @return The dependencies.
	 */
	UMLPackageEnumeration dependencies();

	/**
	 * Saves the diagram to a GIF file.
	 * <p><b>Note:</b> There may be elements which can not be/have not been
	 *  displayed property in the diagram window if there are structural errors
	 *  by the export.</p>
	 *
	 * @param fileName Name Name of the image file, containing the whole path.
	 */
	void saveToGIF(String fileName);

	/**
	 * Returns files/folders on the next level of the packages hierarchy of
	 * a physcial package/directory.
	 *
	 * @return Files on the next level
	 */
	UMLFileEnumeration directories();

	/**
	 * Returns the package type with respect to the package's diagram. If the
	 * package is a physical package this method returns PHYSICAL_PACKAGE
	 *
	 * @return <code>String</code> from one of the following string constants:
	 *                             PHYSICAL_PACKAGE, USECASE_DIAGRAM,
	 *                             COLLABORATION_DIAGRAM, SEQUENCE_DIAGRAM,
	 *                             CLASS_DIAGRAM, STATE_DIAGRAM,
	 *                             ACTIVITY_DIAGRAM, DEPLOYMENT_DIAGRAM,
	 *                             COMPONENT_DIAGRAM, ER_DIAGRAM
	 */
	String getPackageType();

	/**
	 * Returns a subset of packages which match with the given type. Examples
	 * of such types are PHYSICAL_PACKAGE, USECASE_DIAGRAM, .....
	 *
	 * @param packageType Type ( <code>String</code> must be one of the
	 *                    string constants defined in UMLPackage.java.
	 *                    If it is null all packages will be returned.
	 *
	 * @return <code>UMLPackage</code>s matching the given type. If the type is
	 *                                invalid, then no objects will be matched.
	 */
	UMLPackageEnumeration packages(String packageType);
	/**
	 * Returns a subset of diagrams which match with the given type. Examples
	 * of such types are USECASE_DIAGRAM, SEQUENCE_DIAGRAM, .....
	 *
	 * @param diagramType Type ( <code>String</code>) must be one of the string
	 *                    constants defined in UMLPackage.java. If it is
	 *                    <code>null</code> all diagrams will be returned.
	 *
	 * @return <code>UMLDiagram</code>s matching the given type. If the type is
	 *                                invalid, then no objects will be matched.
	 */
	UMLDiagramEnumeration diagrams(String diagramType);

	/**
	 * Finds the diagram with respect to this package and returns it in the
	 * form of UMLDiagram object representing the diagram of this
	 * package as a physical/Directory package.
	 *
	 * @return <code>UMLDiagram</code> containing the diagram of the given
	 *                                 physical package, else
	 *                                 <code>null</code> is returned.
	 */
	UMLDiagram getPhysicalDiagram();

}
