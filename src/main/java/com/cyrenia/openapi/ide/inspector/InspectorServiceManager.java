package com.cyrenia.openapi.ide.inspector;

/**
 * InspectorServiceManager provides implementations of different services by name.
 * 
 * @declaration public interface InspectorServiceManager
 */
public interface InspectorServiceManager {

    /**
     * Returns service implementation by service name.
     * Users would usually need to cast returned object.
     *
     * @param serviceName a name of service that should be returned
     * @return service implementation by service name
     */
  public Object getService(String serviceName);

}
