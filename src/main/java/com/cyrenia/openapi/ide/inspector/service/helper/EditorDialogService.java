/*
 * Editor service that is given another editor to host.
 */
package com.cyrenia.openapi.ide.inspector.service.helper;

import com.cyrenia.openapi.ide.inspector.service.EditorService;

public interface EditorDialogService extends EditorService {
    void setEditor(EditorService editor);
}
