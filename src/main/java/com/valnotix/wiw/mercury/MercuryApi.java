package com.valnotix.wiw.mercury;

import io.reactivex.Completable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both calls return Completable, so callers learn only success or failure and never see a response
 * body.
 */
public interface MercuryApi {

    /**
     * Single event post to mercury
     */
    @POST("/v1/event")
    Completable logMercuryEvent(@Body MercuryEvent event);

    /**
     * Batch event posts to mercury
     */
    @POST("/v1/events")
    Completable logMercuryEvents(@Body List<MercuryEvent> events);
}
