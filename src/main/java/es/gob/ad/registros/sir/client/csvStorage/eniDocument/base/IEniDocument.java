/*
 * Contract for pulling three parts out of a parsed ENI document as lists of byte arrays: original
 * content, signature data and metadata. Each method may throw CSVStorageException.
 */
package es.gob.ad.registros.sir.client.csvStorage.eniDocument.base;

import es.gob.ad.registros.sir.client.csvStorage.exception.CSVStorageException;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.TipoDocumento;

import java.util.List;

public interface IEniDocument {

	public List<byte[]>	getOriginalContent(TipoDocumento docEni) throws CSVStorageException;
	
	public List<byte[]>	getSign(TipoDocumento docEni) throws CSVStorageException;
	
	public List<byte[]>	getMetadatos(TipoDocumento docEni) throws CSVStorageException;
}
