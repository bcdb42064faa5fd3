/*
 * Narrows the element table to members. Context candidates become a list of members, a node adds
 * every member it enumerates, and checkRwiElement accepts only RwiMember instances.
 * getMemberContainingNode reports which node those members belong to.
 */
package com.cyrenia.openapi.ide.inspector.util.table;

import com.cyrenia.openapi.ide.IdeContext;
import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiMember;
import com.cyrenia.openapi.rwi.RwiNode;
import com.cyrenia.openapi.rwi.enum_.RwiMemberEnumeration;

import java.util.Vector;

public abstract class RwiMembersComponent extends RwiElementsComponent {

	public RwiMembersComponent(IdeContext context) {
		super(context);
	}
	
	public RwiNode getMemberContainingNode() {
		// With no members shown, the first node among the raw context elements is returned.
		// Otherwise it is the node containing the first listed element, or null if that element is
		// not a member.
		if (getRwiElements().length == 0) {
			RwiElement[] rwiElements = super.getCandidatesToAdd();
			for (int i = 0; i < rwiElements.length; i++) {
				if (rwiElements[i] instanceof RwiNode) {
					return (RwiNode)rwiElements[i];
				}
			}
		} else {
			RwiElement rwiElement = getRwiElements()[0];
			if (rwiElement instanceof RwiMember) {
				return ((RwiMember)rwiElement).getContainingNode();
			}
		}
		return null;
	}

	protected boolean checkRwiElement(RwiElement rwiElement) {
		if (rwiElement instanceof RwiMember) {
			return true;
		} else {
			return false;
		} // end of else
	}

	protected RwiElement[] getCandidatesToAdd() {
		Vector membersVector = new Vector();

		RwiElement[] rwiElementsFromContext = super.getCandidatesToAdd();
		for (int i = 0; i < rwiElementsFromContext.length; i++) {
			if (rwiElementsFromContext[i] instanceof RwiMember) {
				// contains() uses equals, so a member that appears twice in the context is added
				// only once.
				if (!membersVector.contains(rwiElementsFromContext[i])) {
					membersVector.addElement(rwiElementsFromContext[i]);
				}
			} else if (rwiElementsFromContext[i] instanceof RwiNode) {
					// A member selected together with its node is added only once.
					RwiMemberEnumeration members = ((RwiNode)rwiElementsFromContext[i]).members();
					while (members.hasMoreElements()) {
						RwiMember member = members.nextRwiMember();
						if (!membersVector.contains(member)) {
							membersVector.add(member);
						}
					}
			}
		}

		RwiElement[] result = new RwiElement[membersVector.size()];
		membersVector.copyInto(result);
		return result;
	}

}
