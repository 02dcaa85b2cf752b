/*
 * Declares the data-access contract for grades: class-level and individual assessments, tests with
 * their full paths, grade records, competences, and the students, groups, teachers and activities
 * of a class. Deletions and the weight change return a String, saves return a DTO, single lookups
 * return Optional, and several bulk lookups take a Set of ids so one call covers many records. The
 * interface is combined with UserDataService in LettoDataService.
 */
package at.letto.service.interfaces;

import at.letto.beurteilung.dto.BeurteilungDTO;
import at.letto.beurteilung.dto.FremdLehrerDTO;
import at.letto.beurteilung.dto.KlassenBeurteilungDTO;
import at.letto.beurteilung.dto.KlassenInfoDTO;
import at.letto.beurteilung.dto.KompetenzBeurteilungsDTO;
import at.letto.beurteilung.dto.LehrerInfoDTO;
import at.letto.beurteilung.dto.NoteDTO;
import at.letto.beurteilung.dto.StudentDto;
import at.letto.beurteilung.dto.StudentGroupDto;
import at.letto.beurteilung.dto.TestDTO;
import at.letto.beurteilung.dto.TestPunkteDTO;
import at.letto.dto.ObjAndMsg;
import at.letto.dto.PairIntString;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public interface BeurteilungDataService {
    //beurteilungen
    String delKlassenBeurteilung(int id);
    String delBeurteilung(int id);
    String delBeurteilungenTestversuch(int testversuchId);
    Optional<BeurteilungDTO> findBeurteilung(int id);
    /**
     * Saving takes the acting user's id alongside the DTO and returns a DTO as the result.
     */
    KlassenBeurteilungDTO saveKlassenBeurteilung(KlassenBeurteilungDTO lkb, int uid);
    Optional<KlassenBeurteilungDTO> findKlassenbeurteilung(int id);
    Optional<KlassenBeurteilungDTO> findParentKlassenbeurteilung(int id);
    /**
     * Two overloads: the class-level variant also takes the acting user, and both return an
     * ObjAndMsg that pairs a result object with a message.
     */
    ObjAndMsg<KlassenBeurteilungDTO> delOnlineTest(KlassenBeurteilungDTO lkb, int user);
    ObjAndMsg<BeurteilungDTO> delOnlineTest(BeurteilungDTO b);
    String changeKlassenbeurteilungsGewicht(int lkb, double gewicht);
    BeurteilungDTO saveBeurteilung(BeurteilungDTO bdto, int user);
    Optional<BeurteilungDTO> findBeurteilungFromKlassenbeurteilungAndUser(int lkb, int user, int art);
    Optional<Integer> findIdLkBeurteilung(int id);
    List<BeurteilungDTO> findGlobalByLK(int lk);
    List<BeurteilungDTO> findSubBeurteilungen(Set<Integer> ids);
    List<BeurteilungDTO> findByLK(int lk);
    List<BeurteilungDTO> findByKlasse(int id);
    List<PairIntString> findTestsWithFullPath(int id);
    List<PairIntString> findTestsGlobalWithFullPath(int id);
    /**
     * Winter and summer semester variants each take a class id and a start date, and every Global
     * variant mirrors its non-global counterpart with the same parameters.
     */
    List<PairIntString> findTestsFullPathWinterSemester(int klasse, Date abDatum);
    List<PairIntString> findTestsGlobalFullPathWinterSemester(int klasse, Date abDatum);
    List<PairIntString> findTestsFullPathSommerSemester(int klasse, Date abDatum);
    List<PairIntString> findTestsGlobalFullPathSommerSemester(int klasse, Date abDatum);
    List<KlassenBeurteilungDTO> findKlassenBeurteilungDto(int grouped);
    List<KlassenBeurteilungDTO> findSubKlassenBeurteilungDto(Set<Integer> grouped);
    List<TestDTO> findTests(Set<Integer> id);
    List<KlassenBeurteilungDTO> findGlobalKlassenBeurteilungDto(int grouped);
    Optional<BeurteilungDTO> findBeurteilungDto(int id);
    List<FremdLehrerDTO> findFremdLehrer(Set<Integer> lks);
    /**
     * Takes a set of test path ids and returns a map from an integer key to a list of integers.
     */
    Map<Integer,List<Integer>> findTestGroups(Set<Integer> testPaths);
    List<TestPunkteDTO> loadTestPoints(Set<Integer> beurteilungen);
    List<NoteDTO> findNoten(int lkBeurteilung);
    Optional<NoteDTO> findNote(int id);
    NoteDTO saveNote(NoteDTO note);
    List<KompetenzBeurteilungsDTO> findKompetenzen(Set<Integer> lkBeurteilungen);
    List<StudentDto> findStudents (int klasse);
    List<StudentGroupDto> findStudentGroups (int klasse);
    List<LehrerInfoDTO> findLehrerInKlasse (int klasse);
    Optional<KlassenInfoDTO> findKlassenInfo(int lk);
    List<Integer> findBeurteilungenSchuljahr(int schuljahr);
    Optional<Integer> findLehrerID(int benutzer_id);
    List<String> findActivitiesInKlasse(int id_klasse);
}
