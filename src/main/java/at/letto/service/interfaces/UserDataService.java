/*
 * Declares user lookup by name or by id and a username-password check that returns a response DTO.
 */
package at.letto.service.interfaces;

import at.letto.lehrplan.dto.user.UserKeyDto;
import at.letto.lehrplan.responsedto.CheckPasswortResponseDto;

public interface UserDataService {
    UserKeyDto getUserByName(String name);
    UserKeyDto getUserById(Integer id);
    CheckPasswortResponseDto checkCredentials(String username, String password);
}
