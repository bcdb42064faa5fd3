package com.cyrenia.openapi.rwi.extension;

/**
 * Defines interface for managing RWI extension.
 */
public interface RwiExtensionManager {
    /**
     * Registers custom property.
     * @param provider provider of custom property
     */
    void registerCustomProperty(RwiPropertyProvider provider);
    /**
     * Registers provider for custom node members.
     * @param provider node members provider
     */
    void registerCustomMember(RwiMemberProvider provider);
}
