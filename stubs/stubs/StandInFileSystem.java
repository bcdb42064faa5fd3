/*
 * Stand-in of the IDE host, not the IDE itself: its virtual file system, over java.io.File.
 */
package stubs;

import com.cyrenia.openapi.vfs.VirtualFile;

import java.io.File;

/** The IDE's VirtualFileManager over plain files: absolute paths and files by name. */
class StandInFileSystem {
  public boolean isAbsolutePath(String url) {
    return new File(url).isAbsolute();
  }

  public VirtualFile getVirtualFile(String fileId) {
    return of(new File(fileId));
  }

  static VirtualFile of(File file) {
    return StandIn.of(VirtualFile.class, new FileEntry(file.getAbsoluteFile()));
  }

  /** A virtual file: its parent, children, full name and path relative to a directory. */
  static class FileEntry {
    private final File myFile;

    FileEntry(File file) {
      myFile = file;
    }

    public VirtualFile getParent() {
      File parent = myFile.getParentFile();
      return parent == null ? null : of(parent);
    }

    /** The file at that path below this directory, ".." steps resolved. */
    public VirtualFile getChild(String shortName) {
      return of(new File(myFile, shortName).toPath().normalize().toFile());
    }

    public String getFullName() {
      return myFile.getPath();
    }

    public String getPathRelativeTo(VirtualFile target) {
      return new File(target.getFullName()).toPath().relativize(myFile.toPath()).toString();
    }

    public String toString() {
      return myFile.getPath();
    }
  }
}
