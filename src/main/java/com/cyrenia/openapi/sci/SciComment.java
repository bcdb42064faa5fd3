package com.cyrenia.openapi.sci;

/**
 * This interface represents a <i>Comment</i> in the source code model.
 *<li>The method <code>getKind</code> returns information about comment type (block/line/doc)
 *<li>getContent returns comment text inside comment characters/lines
 */
public interface SciComment extends SciObject {

	String getContent();
	void setContent(String aNewContent);
	boolean canSetContent(String aNewContent);

    /**
     * Possible results of getKind(): BLOCK is 0, LINE is 1, DOC is 2.
     */
    int BLOCK = 0;
    int LINE = 1;
    int DOC = 2;

    int getKind();
}
