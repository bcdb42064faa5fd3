package com.cyrenia.openapi.rwi;

/**
 * Constants for different shape types in TogetherJ.
 */
public interface RwiShapeType {
    ///////////////////////////////////////////////////////////////////////////
    //////////////////////////////   NODE TYPES ///////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    /** Class node. */
    static final String CLASS = "Class";
    /** Attribute member. */
    static final String ATTRIBUTE = "Attribute";
    /** Operation member. */
    static final String OPERATION = "Operation";
    
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////  LINK TYPES ///////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    /** Generalization link. */
    static final String GENERALIZATION = "GeneralizationLink";
    /** Implementation link. */
    static final String IMPLEMENTATION = "ImplementationLink";
    /** Association link. */
    static final String ASSOCIATION = "AssociationLink";
    
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////   PACKAGE ////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    /** Package element. */
    static final String PACKAGE = "Package";
    ///////////////////////////////////////////////////////////////////////////
    /////////////////////////////   HYPERLINK /////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    /** Hyperlink node. */
    static final String HYPERLINK = "Hyperlink";
    ///////////////////////////////////////////////////////////////////////////
    /////////////////////////   DEPENDENCY LINK /////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    /** Dependency link. */
    static final String DEPENDENCY = "DependencyLink";
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////   DIAGRAMS ////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    
    /** Class diagram. */
    static final String CLASS_DIAGRAM = "ClassDiagram";
    /** Component diagram. */
    static final String COMPONENT_DIAGRAM = "ComponentDiagram";
    /** Entity-Relation diagram for data modeling. */
    static final String ER_DIAGRAM = "ERDiagram";
    /** Sequence diagram. */
    static final String SEQUENCE_DIAGRAM = "SequenceDiagram";
    /** State diagram. */
    static final String STATE_DIAGRAM = "StateDiagram";
    /** Use case diagram. */
    static final String USE_CASE_DIAGRAM = "UseCaseDiagram";
    /** Activity diagram. */
    static final String ACTIVITY_DIAGRAM = "ActivityDiagram";
    /** Deployment diagram. */
    static final String DEPLOYMENT_DIAGRAM = "DeploymentDiagram";
    /** Business Processing diagram. */
    static final String BUSINESS_PROCESS_DIAGRAM = "BusinessProcessDiagram";
    
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////   BPM SUPPORT  ////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    /* BPM Use Case elements */
    /** Actor node in use case diagram. */
    static final String ACTOR = "Actor";
    
    /** Note node. */
    static final String NOTE = "Note";
    /* BPM Business Process elements */
    /** Activity node. */
    static final String ACTIVITY = "Activity";
    /** Business Worker node. */
    static final String BUSINESS_WORKER = "BusinessWorker";
    /** Business Entity node. */
    static final String BUSINESS_ENTITY = "BusinessEntity";
    /* BPM General Elements */
    /** Object node. */
    static final String OBJECT = "Object";
    /** Decision node. */
    static final String DECISION = "Decision";
    
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////   UML State Machine  ////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    /** State Machine: state node. */
    static final String STATE = "State";
    /** State Machine: start state node. */
    static final String START_STATE = "StartState";
    /** State Machine: end state node. */
    static final String END_STATE = "EndState";
    /** State Machine: signal receipt node. */
    static final String SIGNAL_RECEIPT = "SignalReceipt";
    /** State Machine: signal sending node. */
    static final String SIGNAL_SENDING = "SignalSending";
    /** State Machine: fork/join node. */
    static final String SYNC_BAR = "SyncBar";
    
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////   BPM UC Support  ////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    /** Use Case node. */
    static final String USE_CASE = "UseCase";
    /** System Boundary node. */
    static final String SYSTEM_BOUNDARY = "SystemBoundary";
    
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////   BPM SM  ////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    /** State Machine Diagram: history element */
    static final String HISTORY = "History";
    
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////   BPM Component  ///////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    
    /** Component Diagram: node. */
    static final String NODE = "Node";
    /** Component Diagram: interface. */
    static final String INTERFACE = "Interface";
    /** Component Diagram: component. */
    static final String COMPONENT = "Component";
    /** Component Diagram: subsystem. */
    static final String SUBSYSTEM = "Subsystem";
    
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////   BPM Class Diagram Support  ///////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    
    /** Class Diagram: association link. */
    static final String ASSOCIATES_LINK = "AssociatesLink";
    /** Class Diagram: aggregation link. */
    static final String AGGREGATES_LINK = "AggregatesLink";
    /** Class Diagram: communication link. */
    static final String COMMUNICATES_LINK = "CommunicatesLink";
    
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////   UML State Machine  ////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    /** State Machine Diagram: deferred event node. */
    static final String DEFERRED_EVENT = "DeferredEvent";
    /** State Machine Diagram: internal transition node. */
    static final String INTERNAL_TRANSITION = "InternalTransition";
    /** State Machine Diagram: statement block. */
    static final String STATEMENT_BLOCK = "StatementBlock";
}
