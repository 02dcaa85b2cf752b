/*
 * Four status calls that every service client answers, so callers can handle any client uniformly.
 */
package at.letto.service.interfaces;

import at.letto.service.microservice.AdminInfoDto;

/**
 * Status-Schnittstelle, welche jeder Microservice anbietet
 */
public interface MicroService {
    boolean ping();
    String version();
    String info();
    AdminInfoDto admininfo();
}
