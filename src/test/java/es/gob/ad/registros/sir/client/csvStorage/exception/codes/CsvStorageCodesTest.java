/*
 * Checks that getEnumById on five error-code enums returns the constant with the given id, and
 * null for an id that no constant has.
 */
package es.gob.ad.registros.sir.client.csvStorage.exception.codes;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CsvStorageCodesTest {

	@Test
	public void getEnumByIdDaElResultadoONull() {
		assertSame(ErrorSaveCsvStorage.DOC_SIN_FIRMA, ErrorSaveCsvStorage.getEnumById("5"));
		assertNull(ErrorSaveCsvStorage.getEnumById("6"));
		// Ids are matched as text, so a negative id works like any other.
		assertSame(ErrorExistCsvStorage.ERROR, ErrorExistCsvStorage.getEnumById("-10"));
		assertNull(ErrorExistCsvStorage.getEnumById("3"));
		assertSame(ErrorGetEniCsvStorage.MAS_DOCUMENTOS, ErrorGetEniCsvStorage.getEnumById("2"));
		// A null id must give null just like an unknown id, without throwing.
		assertNull(ErrorGetEniCsvStorage.getEnumById(null));
		assertSame(ErrorGetPDFCsvStorage.OBLIGATORIO_CSV_ENI, ErrorGetPDFCsvStorage.getEnumById("3"));
		assertNull(ErrorGetPDFCsvStorage.getEnumById("99"));
		assertSame(ErrorDeleteCsvStorage.ERROR, ErrorDeleteCsvStorage.getEnumById("3"));
		assertNull(ErrorDeleteCsvStorage.getEnumById("99"));
	}
}
