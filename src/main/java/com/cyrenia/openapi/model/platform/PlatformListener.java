package com.cyrenia.openapi.model.platform;

import java.util.EventListener;

/**
 * PlatformListener should be implemented to listen to platform change events
 */
public interface PlatformListener extends EventListener {
    /** The main event to be listened for, currently the only event */
    public void update();
}
