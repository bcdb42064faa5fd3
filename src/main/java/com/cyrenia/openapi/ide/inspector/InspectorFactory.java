package com.cyrenia.openapi.ide.inspector;

/**
 * InspectorFactory gives an access to creating fields in inspector
 * and data sources.
 *
 * @see IdeInspectorProperty
 * @see DataSource
 * @see InspectorServiceManager
 * 
 * @declaration public interface InspectorFactory
 */
public interface InspectorFactory {
  /**
   * Creates a new inspector field.
   *
   * @param modelElement an element to supply context for properties
   * @param fieldDefinition a string representing field definition
   * @return a newly created field
   */
  IdeInspectorProperty createInspectorField(Object modelElement, String fieldDefinition);

  /**
   * Creates a new data source.
   *
   * @param dataSourceName a symbolic name of the data source
   * @return a newly created data source
   *
   * @declaration public DataSource createDataSource(String dataSourceName)
   */
  DataSource createDataSource(String dataSourceName);

  /**
   * Returns an array containing data sources.
   *
   * @param dataSourceName a name of the data sources
   * @return an array of appropriate data sources
   */
  DataSource[] getDataSources(String dataSourceName);
}
