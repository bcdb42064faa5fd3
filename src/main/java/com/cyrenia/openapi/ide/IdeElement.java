package com.cyrenia.openapi.ide;

/**
 * The base interface for all elements contained in <i>Java Element view</i>. 
 * <p>
 * The element should contain an object that characterizes the element, e.g. a class or interface. 
 * Modules may request this object by calling the {@link #getService} method, passing the object's class 
 * that is expected as a result.
 * </p>
 */
public interface IdeElement {
	/**
	 * Returns the service that is the instance of supplied class.
	 * @param serviceClass the class of expected service
	 * @return service of requested class or <code>null</code> if the service of requested type is not available
	 */
	Object getService(Class serviceClass);
}
