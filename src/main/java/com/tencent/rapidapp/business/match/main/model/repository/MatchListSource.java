/*
 * Contract for an object that starts loading more list data on request.
 */
package com.tencent.rapidapp.business.match.main.model.repository;

public interface MatchListSource {
    boolean load();
}
