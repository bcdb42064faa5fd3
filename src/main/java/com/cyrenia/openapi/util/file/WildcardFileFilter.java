package com.cyrenia.openapi.util.file;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;
import org.apache.oro.text.regex.Perl5Pattern;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A file filter for JFileChooser with wildcard character pattern for filenames
 * (*=zero, one or more characters; ?=zero or one character).
 * <pre>
 *      WildcardFileFilter filter = new WildcardFileFilter("*.txt");
 *      filter.setDescription("Text files");
 *      myFilechooser.addChoosableFileFilter(filter);
 * </pre>
 * The mask is split at its first point (".") into a name mask and an extension mask;
 * file names are split the same way before matching.
 * A file without any extension is accepted only if the extension mask is
 * missing, is "*" or accepts an empty extension.
 */
public class WildcardFileFilter extends FileFilter
        implements WildcardCharacters {

    private String myDescription;
    private Mask myFileNameMask;
    private Mask myExtensionMask;

    /**
     * Creates a file filter for JFileChooser with wildcard character pattern for filenames
     * (*=zero, one or more characters; ?=zero or one character).
     *
     * @param fileMask filename wildcard pattern.
     */
    public WildcardFileFilter(String fileMask) {

        // Split the mask at the first point into name and extension masks.
        int wildCardPosition = fileMask.indexOf('.');
        // Only the first point splits the mask, so "*.tar.gz" gives name mask "*" and extension
        // mask "tar.gz".
        if (wildCardPosition != -1) {
            // fileMask contains point, so split in two parts
            myExtensionMask = new Mask(fileMask.substring(wildCardPosition + 1));
            myFileNameMask = new Mask(fileMask.substring(0, wildCardPosition));
        } else {
            // fileMask contains no point, so there is no extension
            myExtensionMask = null;
            myFileNameMask = new Mask(fileMask);
        }
    }

    /**
     * Accept method for Filefilter's base class.
     *
     * @param file file to test.
     * @return true if accepted.
     */
    public boolean accept(File file) {

        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            return true;
        }
        return accept(file.getName());
    }

    /**
     * Tests a file name against the name and extension masks.
     *
     * @param filename file to test.
     * @return true if accepted.
     */
    public boolean accept(String filename) {

        if (filename == null) {
            return false;
        }

        String extension = null;
        String name = filename;
        // File names are split at their first point as well. So "a.tar.gz" has extension "tar.gz"
        // and is rejected by mask "*.gz".
        int wildCardPosition = filename.indexOf('.');
        if (wildCardPosition != -1) {
            // filename contains point, so split in two parts
            extension = filename.substring(wildCardPosition + 1);
            name = filename.substring(0, wildCardPosition);
        }

        boolean isOk = myFileNameMask.accept(name);
        if (extension == null) {
            // A name without a point matches mask "*.*" or "*.?", because '?' may match nothing.
            // It does not match "*.txt".
            if (myExtensionMask == null || myExtensionMask.isAnyFileMask() || myExtensionMask.accept("")) {
                return isOk;
            } else {
                return false;
            }
        } else {
            // A mask without a point ignores the extension, so mask "readme" accepts "readme.txt".
            if (myExtensionMask != null) {
                isOk = isOk && myExtensionMask.accept(extension);
            }
            return isOk;
        }
    }

    /**
     * Gets the user readable description of this filter.
     *
     * @return the description of this filter.
     */
    public String getDescription() {
        return myDescription;
    }

    /**
     * Sets the user readable description of this filter.
     *
     * @param description the description of this filter.
     */
    public void setDescription(String description) {
        myDescription = description;
    }

    /**
     * Compiled form of one half of the mask. It holds either the star flag or a pattern.
     */
    private class Mask {

        public Mask(String s) {
            init(s);
        }

        public boolean accept(String filename) {
            // A mask that is just '*' never compiles a pattern, so this check must come first.
            if (myStarFlag) {
                return true;
            }
            // matches() requires the whole name to fit the pattern, not just a part of it.
            if (myMatcher.matches(filename, myPattern)) {
                return true;
            }
            return false;
        }

        public boolean isAnyFileMask() {
            return myStarFlag;
        }

        /**
         * @param s wildcard expression to compile
         */
        private void init(String s) {
            int len = s.length();

            // A lone '*' accepts everything, the empty string included, without a regular
            // expression.
            if (len == 1 && s.charAt(0) == STAR_CHAR) {
                myStarFlag = true;
                return;
            }

            StringBuffer convertedBuff = new StringBuffer();
            char currentChar;
            for (int i = 0; i < len; i++) {

                currentChar = s.charAt(i);

                if (currentChar == STAR_CHAR) {
                    convertedBuff.append(".*");
                } else if (currentChar == QUESTION_CHAR) {
                    // '?' becomes ".?", so it matches zero or one character, not exactly one.
                    convertedBuff.append(".?");
                } else if (Character.isLetterOrDigit(currentChar)) {
                    // Letters and digits are copied as they are. Every other character is escaped,
                    // so '.', '+' or '$' match literally.
                    convertedBuff.append(currentChar);
                } else {
                    // escape any other character with "\"
                    convertedBuff.append("\\" + currentChar);
                }
            }

            String regex = convertedBuff.toString();
            compileExpression(regex);
        }

        /**
         * @param regex regular expression to compile
         * @return true if regex was compiled (means it was valid)
         */
        private boolean compileExpression(String regex) {
            myMatcher = new Perl5Matcher();
            try {
                Perl5Compiler compiler = new Perl5Compiler();
                // Options 0 gives case-sensitive matching, so mask "*.TXT" rejects "a.txt".
                int options = 0;
                myPattern = (Perl5Pattern)
                        compiler.compile(regex, options);
                return true;
            } catch (MalformedPatternException e) {
                return false;
            }
        }

        private boolean myStarFlag = false;

        private Perl5Pattern myPattern;
        private Perl5Matcher myMatcher;
    }
}
