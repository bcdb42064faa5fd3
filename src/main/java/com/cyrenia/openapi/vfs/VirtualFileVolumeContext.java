/*
 * Subtype of VirtualFileContext for volumes, adding no members.
 */
package com.cyrenia.openapi.vfs;

public interface VirtualFileVolumeContext extends VirtualFileContext {
}
