/*
 * Callbacks for a NetService request: the response text, a failure message, or a cancellation.
 */
package com.g6677.spread.service;

public interface NetServiceDelegate {

	public void didReceiveResponse(String responseContent, NetService netService);

	public void didFailToReceiveResponse(String errorMessage, NetService netService);

	public void didCancelUrlConnectiong(NetService netService);
}
