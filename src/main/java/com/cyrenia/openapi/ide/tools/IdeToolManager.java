/*
 * Launches tools within an IdeContext, builds the three kinds of output filter, and loads or saves
 * tools by title. One save overload takes no title.
 */
package com.cyrenia.openapi.ide.tools;

import com.cyrenia.openapi.ide.IdeContext;

public interface IdeToolManager {

    public void launchTool(IdeContext context, IdeTool tool,
                           boolean checkResult);

    public IdeToolFilter createPatternToolFilter(String pattern);
    public IdeToolFilter createTransparentToolFilter();
    public IdeToolFilter createDefaultToolFilter();

    public IdeTool loadTool(String loadTitle);
    public void saveTool(String saveTitle, IdeTool tool);

    public void saveTool(IdeTool tool);
}
