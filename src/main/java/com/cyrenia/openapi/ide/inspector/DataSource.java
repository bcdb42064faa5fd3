/*
 * Contract for an inspector's data holder: an inspector ID, an active flag, an Object array with
 * update, and a dispose lifecycle.
 */
package com.cyrenia.openapi.ide.inspector;

public interface DataSource {

        public String getInspectorID();

	public boolean isActive();

	public void setActive(boolean active);

	public Object[] getData();

        public void setData(Object[] data);

        public void update(); 

        public void dispose();

        public boolean isDisposed();

}
