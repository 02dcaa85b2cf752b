/*
 * Declares lookups for grading configurations and grading types by id, by user, by teacher-class
 * link or by label, each result wrapped in Optional so callers must handle absence.
 */
package at.letto.service.interfaces;

import at.letto.beuteilungsschema.dto.BeurteilungsartDTO;
import at.letto.beuteilungsschema.dto.BeurteilungsconfigDTO;

import java.util.Optional;

public interface BeurteilungConfigDataService {
    Optional<BeurteilungsconfigDTO> loadSchema(int id);
    Optional<BeurteilungsconfigDTO> loadDefaultSchema();
    Optional<BeurteilungsconfigDTO> loadUserDefault(int user);
    Optional<BeurteilungsconfigDTO> loadSchemaByLehrerKlasse(int lehrkl);
    Optional<BeurteilungsartDTO> loadGlobalBeurteilungsart(String art);
    Optional<BeurteilungsartDTO> loadBeurteilungsartByBezeichner(String bezeichner);
}
