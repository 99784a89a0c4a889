/*
 * Marker interface with no methods; ServiceFactory.register keeps only instances implementing it.
 */
package com.belnetec.common.componentization;

public interface IService {
}
