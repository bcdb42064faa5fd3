/*
 * Lets an object hand out an RwiElement.
 */
package com.cyrenia.openapi.ide.util;

import com.cyrenia.openapi.rwi.RwiElement;

public interface RwiElementService {

    RwiElement getRwiElement();

}
