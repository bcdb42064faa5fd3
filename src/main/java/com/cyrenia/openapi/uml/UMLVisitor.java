package com.cyrenia.openapi.uml;

/**
 * This class can be used as a base for visitors to UML elements.
 * Override the methods that you are interested in.
 * This class also lays down an abstraction for the UML metamodel.
 *
 */
public class UMLVisitor {

	/** Let this visitor visit an UMLActor element. */
	public void visitActor(UMLActor actor) { visitClassifier(actor); }

	/** Let this visitor visit an UMLAssociation element. */
	public void visitAssociation(UMLAssociation association) { visitLink(association); }

	/** Let this visitor visit an UMLAssociationEnd element. */
	public void visitAssociationEnd(UMLAssociationEnd assocEnd) { visitElement(assocEnd); }

	/** Let this visitor visit an UMLAttribute element. */
	public void visitAttribute(UMLAttribute attribute) { visitMember(attribute); }

	/** Let this visitor visit an UMLCallEvent element. */
	public void visitCallEvent(UMLCallEvent callEvent) { visitEvent(callEvent); }

	/** Let this visitor visit an UMLChangeEvent element. */
	public void visitChangeEvent(UMLChangeEvent changeEvent) { visitEvent(changeEvent); }

	/** Let this visitor visit an UMLClass element. */
	public void visitClass(UMLClass umlClass) { visitClassifier(umlClass); }

	/** Let this visitor visit an UMLClassifier element. */
	public void visitClassifier(UMLClassifier classifier) { visitGeneralizableElement(classifier); }

	/** Let this visitor visit an UMLBusinessWorker element. */
	public void visitBusinessWorker(UMLBusinessWorker businessWorker) { visitClassifier(businessWorker); }

	/** Let this visitor visit an UMLBusinessEntity element. */
	public void visitBusinessEntity(UMLBusinessEntity businessEntity) { visitClassifier(businessEntity); }

	/** Let this visitor visit an UMLElement element. */
	public void visitElement(UMLElement element) { }

	/** Let this visitor visit an UMLEvent element. */
	public void visitEvent(UMLEvent event) { visitElement(event); }

	/**
	 * Actions fall through to the generic element handler, so a visitor that overrides only
	 * visitElement still sees them. An override of this method cuts that fallback unless it calls
	 * super. visitModel and visitProperty, by contrast, end at once and never reach visitElement.
	 */
	public void visitAction(UMLAction action) { visitElement(action); }

    /**
     * Extends relationships are handled as links: by default the chain runs visitExtends, then
     * visitLink, then visitElement. Overriding visitLink therefore also catches extends, uses,
     * transitions, messages, dependencies, communications, note links and generalizations. The
     * exception is a kind whose own method is overridden without calling super.
     */
    public void visitExtends(UMLExtends umlExtends) { visitLink(umlExtends); }

	/** Let this visitor visit an UMLGeneralizableElement element. */
	public void visitGeneralizableElement(UMLGeneralizableElement genElement) { visitNode(genElement); }

	/** Let this visitor visit an UMLGeneralization element. */
	public void visitGeneralization(UMLGeneralization generalization) { visitLink(generalization); }

	/** Let this visitor visit an UMLInterface element. */
	public void visitInterface(UMLInterface umlInterface) { visitClassifier(umlInterface); }

	/** Let this visitor visit an UMLInternalTransition element. */
	public void visitInternalTransition(UMLInternalTransition internalTransition) { visitElement(internalTransition); }

	/**
	 * Liferects skip visitNode and go straight to visitElement. A visitor that gathers nodes
	 * through visitNode will not see them, while states, notes, objects, containers and
	 * generalizable elements do pass through visitNode.
	 */
	public void visitLiferect(UMLLiferect liferect) { visitElement(liferect); }

	/** Let this visitor visit an UMLLink element. */
	public void visitLink(UMLLink umlLink) { visitElement(umlLink); }

    /** Let this visitor visit an UMLDependency element. */
    public void visitDependency(UMLDependency dependency) { visitLink(dependency); }

	/** Let this visitor visit an UMLMember element. */
	public void visitMember(UMLMember member) { visitElement(member); }

	/** Let this visitor visit an UMLMessage element. */
	public void visitMessage(UMLMessage message) { visitLink(message); }

	/** Let this visitor visit an UMLModel element. */
	public void visitModel(UMLModel model) { }

	/** Let this visitor visit an UMLNote element. */
	public void visitNote(UMLNote note) { visitNode(note); }

	/** Let this visitor visit an UMLNoteLink element. */
	public void visitNoteLink(UMLNoteLink noteLink) { visitLink(noteLink); }

	/** Let this visitor visit an UMLObject element. */
	public void visitObject(UMLObject umlObject) { visitNode(umlObject); }

	/** Let this visitor visit an UMLOperation element. */
	public void visitOperation(UMLOperation operation) { visitMember(operation); }

	/** Let this visitor visit an UMLPackage element. */
	public void visitPackage(UMLPackage umlPackage) { visitGeneralizableElement(umlPackage); }

	/** Let this visitor visit an UMLSignal element. */
	public void visitSignal(UMLSignal signal) { visitGeneralizableElement(signal); }

	/** Let this visitor visit an UMLSignalEvent element. */
	public void visitSignalEvent(UMLSignalEvent signalEvent) { visitEvent(signalEvent); }

	/** Let this visitor visit an UMLState element. */
	public void visitState(UMLState state) { visitNode(state); }

    /** Let this visitor visit an UMLSyncbar element. */
    public void visitSyncbar(UMLSyncbar syncbar) { visitState(syncbar); }

	/** Let this visitor visit an UMLProperty element. */
	public void visitProperty(UMLProperty property) { }

	/** Let this visitor visit an UMLTimeEvent element. */
	public void visitTimeEvent(UMLTimeEvent timeEvent) { visitEvent(timeEvent); }

	/** Let this visitor visit an UMLTransition element. */
	public void visitTransition(UMLTransition transition) { visitLink(transition); }

	/** Let this visitor visit an UMLUses element. */
	public void visitUses(UMLUses umlUses) { visitLink(umlUses); }

	/** Let this visitor visit an UMLUseCase element. */
	public void visitUseCase(UMLUseCase useCase) { visitClassifier(useCase); }

	/** Let this visitor visit an UMLNode element. */
	public void visitNode(UMLNode node) { visitElement(node); }

    /** Let this visitor visit an UMLCommunication element. */
    public void visitCommunication(UMLCommunication communication) { visitLink(communication); }

	/** Let this visitor visit an UMLDiagram element. */
	public void visitDiagram(UMLDiagram diagram) { visitPackage(diagram); }

	/** Let this visitor visit an UMLClassDiagram element. */
	public void visitClassDiagram(UMLClassDiagram classDiagram) { visitDiagram(classDiagram); }

	/** Let this visitor visit an UMLCollaborationDiagram element. */
	public void visitCollaborationDiagram(UMLCollaborationDiagram collaborationDiagram) { visitInteractionDiagram(collaborationDiagram); }

	/** Let this visitor visit an UMLInteractionDiagram element. */
	public void visitInteractionDiagram(UMLInteractionDiagram interactionDiagram) { visitDiagram(interactionDiagram); }

	/** Let this visitor visit an UMLSequenceDiagram element. */
	public void visitSequenceDiagram(UMLSequenceDiagram sequenceDiagram) { visitInteractionDiagram(sequenceDiagram); };

	/** Let this visitor visit an UMLStateDiagram element. */
	public void visitStateDiagram(UMLStateDiagram stateDiagram) { visitDiagram(stateDiagram); }

	/** Let this visitor visit an UMLUseCaseDiagram element. */
	public void visitUseCaseDiagram(UMLUseCaseDiagram useCaseDiagram) { visitDiagram(useCaseDiagram); }

	/** Let this visitor visit an UMLActivityDiagram element. */
	public void visitActivityDiagram(UMLActivityDiagram diagram) { visitDiagram(diagram); };

	/** Let this visitor visit an UMLComponentDiagram element. */
	public void visitComponentDiagram(UMLComponentDiagram diagram) { visitDiagram(diagram); };

	/** Let this visitor visit an UMLDeploymentDiagram element. */
	public void visitDeploymentDiagram(UMLDeploymentDiagram diagram) { visitDiagram(diagram); };

	/** Let this visitor visit an UMLBusinessProcessDiagram element. */
	public void visitBusinessProcessDiagram(UMLBusinessProcessDiagram diagram) { visitDiagram(diagram); };

	/** Let this visitor visit an UMLEntityRelationshipDiagram element. */
	public void visitEntityRelationshipDiagram(UMLEntityRelationshipDiagram diagram) { visitDiagram(diagram); };

	/** Let this visitor visit an UMLPhysicalPackage element. */
	public void visitPhysicalPackage(UMLPhysicalPackage physicalPackage) { visitPackage(physicalPackage); }

	/** Let this visitor visit an UMLContainer element. */
	public void visitContainer(UMLContainer container) { visitNode(container); }

	/** Let this visitor visit an UMLSwimLane element. */
	public void visitSwimLane(UMLSwimLane swimLane) { visitContainer(swimLane); }

	/** Let this visitor visit an UMLComponent element. */
	public void visitComponent(UMLComponent component) { visitContainer(component); }

	/** Let this visitor visit an UMLSubsystem element. */
	public void visitSubsystem(UMLSubsystem subsystem) { visitContainer(subsystem); }

	/** Let this visitor visit an UMLDeploymentNode element. */
	public void visitDeploymentNode(UMLDeploymentNode deploymentNode) { visitContainer(deploymentNode); }

	/** Let this visitor visit an UMLSystemBoundary element. */
	public void visitSystemBoundary(UMLSystemBoundary boundary) { visitContainer(boundary); }

	/** Let this visitor visit an UMLERAttribute element. */
	public void visitERAttribute(UMLERAttribute attribute) { visitMember(attribute); }

	/** Let this visitor visit an UMLEREntity element. */
	public void visitEREntity(UMLEREntity erEntity) { visitNode(erEntity); }

} // of UMLVisitor
