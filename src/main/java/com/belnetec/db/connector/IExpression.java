/*
 * Contract for an item that exposes a URL and an alias as strings.
 */
package com.belnetec.db.connector;

public interface IExpression {

    String getUrl();

    String getAlias();
}
