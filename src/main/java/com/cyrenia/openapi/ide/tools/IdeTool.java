/*
 * Describes a tool that IdeToolManager can launch, load and save. A tool carries an output filter,
 * named string and boolean properties, and the contexts in which it is offered.
 */
package com.cyrenia.openapi.ide.tools;

public interface IdeTool extends IdeToolConstants {

    public void setToolFilter(IdeToolFilter filter);
    public IdeToolFilter getToolFilter();

    public void setStringProperty(String name, String value);
    public void setBooleanProperty(String name, boolean value); // see IdeToolConstants for names
    public String getStringProperty(String name);
    public boolean getBooleanProperty(String name);

    public void setContexts(String []contexts);
    public String [] getContexts();  // see the IdeToolContext for values

}
