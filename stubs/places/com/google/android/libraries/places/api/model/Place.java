/*
 * Stand-in for the Google Places SDK (the served versions lack these members): only the members
 * that the app calls, written from its callers. Not the real SDK.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;
import java.util.List;

/**
 * Unlike the SDK's Place, which implements Parcelable and is built through Place.builder(), this
 * stub is final, is not Parcelable and takes every field through a public constructor.
 */
public final class Place {
    public enum Type {
        OTHER, ACCOUNTING, AIRPORT, AMUSEMENT_PARK, AQUARIUM, ART_GALLERY, ATM, BAKERY, BANK, BAR,
        BEAUTY_SALON, BICYCLE_STORE, BOOK_STORE, BOWLING_ALLEY, BUS_STATION, CAFE, CAMPGROUND,
        CAR_DEALER, CAR_RENTAL, CAR_REPAIR, CAR_WASH, CASINO, CEMETERY, CHURCH, CITY_HALL,
        CLOTHING_STORE, CONVENIENCE_STORE, COURTHOUSE, DENTIST, DEPARTMENT_STORE, DOCTOR,
        ELECTRICIAN, ELECTRONICS_STORE, EMBASSY, ESTABLISHMENT, FINANCE, FIRE_STATION, FLORIST,
        FOOD, FUNERAL_HOME, FURNITURE_STORE, GAS_STATION, GENERAL_CONTRACTOR,
        GROCERY_OR_SUPERMARKET, GYM, HAIR_CARE, HARDWARE_STORE, HEALTH, HINDU_TEMPLE,
        HOME_GOODS_STORE, HOSPITAL, INSURANCE_AGENCY, JEWELRY_STORE, LAUNDRY, LAWYER, LIBRARY,
        LIQUOR_STORE, LOCAL_GOVERNMENT_OFFICE, LOCKSMITH, LODGING, MEAL_DELIVERY, MEAL_TAKEAWAY,
        MOSQUE, MOVIE_RENTAL, MOVIE_THEATER, MOVING_COMPANY, MUSEUM, NIGHT_CLUB, PAINTER, PARK,
        PARKING, PET_STORE, PHARMACY, PHYSIOTHERAPIST, PLACE_OF_WORSHIP, PLUMBER, POLICE,
        POST_OFFICE, REAL_ESTATE_AGENCY, RESTAURANT, ROOFING_CONTRACTOR, RV_PARK, SCHOOL,
        SHOE_STORE, SHOPPING_MALL, SPA, STADIUM, STORAGE, STORE, SUBWAY_STATION, SYNAGOGUE,
        TAXI_STAND, TRAIN_STATION, TRAVEL_AGENCY, UNIVERSITY, VETERINARY_CARE, ZOO,
        ADMINISTRATIVE_AREA_LEVEL_1, ADMINISTRATIVE_AREA_LEVEL_2, ADMINISTRATIVE_AREA_LEVEL_3,
        COLLOQUIAL_AREA, COUNTRY, FLOOR, GEOCODE, INTERSECTION, LOCALITY, NATURAL_FEATURE,
        NEIGHBORHOOD, POLITICAL, POINT_OF_INTEREST, POST_BOX, POSTAL_CODE, POSTAL_CODE_PREFIX,
        POSTAL_TOWN, PREMISE, ROOM, ROUTE, STREET_ADDRESS, SUBLOCALITY, SUBLOCALITY_LEVEL_1,
        SUBLOCALITY_LEVEL_2, SUBLOCALITY_LEVEL_3, SUBLOCALITY_LEVEL_4, SUBLOCALITY_LEVEL_5,
        SUBPREMISE, SYNTHETIC_GEOCODE, TRANSIT_STATION
    }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final List<PhotoMetadata> photoMetadatas;
    private final List<Type> types;
    private final AddressComponents addressComponents;

    public Place(String id, String name, String address, LatLng latLng,
                 List<PhotoMetadata> photoMetadatas, List<Type> types,
                 AddressComponents addressComponents) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.photoMetadatas = photoMetadatas;
        this.types = types;
        this.addressComponents = addressComponents;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public List<PhotoMetadata> getPhotoMetadatas() {
        return photoMetadatas;
    }

    public List<Type> getTypes() {
        return types;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
