/*
 * Holds a REST key given at construction and defines no calls.
 */
package at.letto.service.rest;

public class RestLicenseService {

    private String restKey;

    public RestLicenseService (String restKey) {
        this.restKey = restKey;
    }


}
