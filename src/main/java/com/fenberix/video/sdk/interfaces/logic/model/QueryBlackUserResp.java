/*
 * Empty type with no fields, passed as it is to onQueryBlackUserResp.
 */
package com.fenberix.video.sdk.interfaces.logic.model;

public class QueryBlackUserResp {
}
