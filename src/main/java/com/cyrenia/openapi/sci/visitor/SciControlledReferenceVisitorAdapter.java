package com.cyrenia.openapi.sci.visitor;

import com.cyrenia.openapi.sci.SciMemberDefinition;
import com.cyrenia.openapi.sci.SciObject;

import java.util.HashMap;

/**
 * Simple implementation of {@link SciControlledReferenceVisitor}, that accepts
 * all elements and enters each member definition only once.
 */
public abstract class SciControlledReferenceVisitorAdapter implements SciControlledReferenceVisitor {
   /**
    * Both key and value are the definition, so lookup relies on its equals and hashCode. The map
    * is never cleared, so one adapter instance enters each definition at most once over its
    * lifetime.
    */
   HashMap visitedDefinitions = new HashMap();
   public boolean shouldEnter(SciObject sciElement) {
      return true;
   }
   public boolean shouldEnterMemberDefinition(SciMemberDefinition memberDefinition) {
      if (visitedDefinitions.get(memberDefinition) != null) return false;
      visitedDefinitions.put(memberDefinition, memberDefinition);
      return true;
   }
}
