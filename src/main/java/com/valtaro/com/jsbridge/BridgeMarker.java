/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package com.valtaro.com.jsbridge;

public interface BridgeMarker {
}
