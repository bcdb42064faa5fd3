/*
 * Lets an object hand out an RwiReference.
 */
package com.cyrenia.openapi.ide.util;

import com.cyrenia.openapi.rwi.RwiReference;

public interface RwiReferenceService {

    RwiReference getRwiReference();

}
