/*
 * Serializable expression item that exposes a URL and an alias.
 */
package com.belnetec.baselibrary.connector;

import java.io.Serializable;

public interface IExpression extends Serializable {
    String getUrl();

    String getAlias();

}
