package com.cyrenia.openapi.ide.progress;

/**
 * IdeProgress provides facility for long term execution progress output.
 * Various features are supported by progress such as cancel request
 * and step report.
 * @exclude
 */
public interface IdeProgress {

    /**
     * Start flag. Progress is already started.
     * @exclude
     */
    public boolean isStarted();

    /**
     * Stop progress.
     * @exclude
     */
    public void stop();

    /**
     * Sets count of processed items.
     * @exclude
     */
    public void setCount(int count);

    /**
     * Returns number of processed items.
     * @exclude
     */
    public int getCount();

    /**
     * Sets current progress step.
     * @exclude
     */
    public void setStep(String step);

    /**
     * Returns current progress step.
     * @exclude
     */
    public String getStep();

    /**
     * Returns true if cancelling the progress has been requested.
     * @exclude
     */
    public boolean isCancelRequested();

}
