/*
 * Declares a ping of the image service and retrieval of its admin info.
 */
package at.letto.service.interfaces;

import at.letto.service.microservice.AdminInfoDto;

public interface DemoService {
    boolean pingImageService();
    AdminInfoDto imageAdminInfo();
}
