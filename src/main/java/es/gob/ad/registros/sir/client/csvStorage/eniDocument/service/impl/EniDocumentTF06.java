/*
 * Pulls byte arrays out of an ENI document for signature type TF06, one ordered list each for the
 * content, the first signature and the metadata. The three methods share no state besides the
 * logger, so they can be called in any order. Text fields become bytes through String.getBytes(),
 * which uses the platform default charset. Only getOriginalContent needs every field it reads;
 * getSign returns an empty list instead of failing, and getMetadatos fails only on a null
 * document.
 */
package es.gob.ad.registros.sir.client.csvStorage.eniDocument.service.impl;

import es.gob.ad.registros.sir.client.csvStorage.eniDocument.base.IEniDocument;
import es.gob.ad.registros.sir.client.csvStorage.exception.CSVStorageException;
import es.gob.ad.registros.sir.client.csvStorage.exception.codes.CatErrorEnum;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.TipoDocumento;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>
 * Clase en la que se definen los métodos necesarios para obtener elementos
 * aplicables a un Tipo de Firma TF06.
 * </p>
 * 
 */
public class EniDocumentTF06 implements IEniDocument{

	/**
	 * Per-instance logger named after the runtime class; only the content extraction writes to it.
	 */
	private final Logger logger = Logger.getLogger(this.getClass());

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<byte[]> getOriginalContent(TipoDocumento docEni) throws CSVStorageException {
		// On success the list always holds exactly two entries: the raw binary value at index 0
		// and the format name bytes at index 1.
		List<byte[]> elementosContenidoBean = new ArrayList<>();
		// Each missing level, from the document down to the format name, ends in the same
		// SIN_CONTENIDO exception; only the two innermost cases are logged before throwing.
		if (docEni != null) {
			if (docEni.getContenido() != null) {
				if (docEni.getContenido().getValorBinario() != null) {
					elementosContenidoBean.add(docEni.getContenido().getValorBinario());
					if (docEni.getContenido().getNombreFormato() != null) {
						elementosContenidoBean.add(docEni.getContenido().getNombreFormato().getBytes());
					} else {
						logger.error("[ERROR] - El campo Nombre Formato del Contenido está vacío.");
						throw new CSVStorageException(CatErrorEnum.SIN_CONTENIDO.getId(), CatErrorEnum.SIN_CONTENIDO.getDescripcion());
					}
				} else {
					logger.error("[ERROR] - El valor Binario del Contenido está vacío.");
					throw new CSVStorageException(CatErrorEnum.SIN_CONTENIDO.getId(), CatErrorEnum.SIN_CONTENIDO.getDescripcion());
				}
			} else {
				throw new CSVStorageException(CatErrorEnum.SIN_CONTENIDO.getId(), CatErrorEnum.SIN_CONTENIDO.getDescripcion());
			}
		} else {
			throw new CSVStorageException(CatErrorEnum.SIN_CONTENIDO.getId(), CatErrorEnum.SIN_CONTENIDO.getDescripcion());
		}
		return elementosContenidoBean;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<byte[]> getSign(TipoDocumento docEni) throws CSVStorageException {

		// Holds zero to two entries, signature type first and reference second. Either can be
		// absent, so positions are not fixed: a signature with no type but with a certificate
		// gives the reference at index 0.
		List<byte[]> elementosFirmaBean = new ArrayList<>();
		if (docEni!=null) {
			// Only the first signature is read; any further signatures in the list are ignored.
			if (docEni.getFirmas()!=null && docEni.getFirmas().getFirma()!=null && !docEni.getFirmas().getFirma().isEmpty()) {
				if (docEni.getFirmas().getFirma().get(0).getTipoFirma() !=null) {
					elementosFirmaBean.add(docEni.getFirmas().getFirma().get(0).getTipoFirma().getBytes());
				}
				if (docEni.getFirmas().getFirma().get(0).getContenidoFirma() !=null && 
						docEni.getFirmas().getFirma().get(0).getContenidoFirma().getFirmaConCertificado() !=null) {
					// The reference is cast to String before encoding, so it is stored as text
					// bytes.
					String referenciaFirma = (String) docEni.getFirmas().getFirma().get(0).getContenidoFirma().getFirmaConCertificado().getReferenciaFirma();
					elementosFirmaBean.add(referenciaFirma.getBytes());
				}
			}
		}
		// A null document or an empty signature list yields an empty list here, not an exception.
		return elementosFirmaBean;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<byte[]> getMetadatos(TipoDocumento docEni) throws CSVStorageException {

		// Entries follow a fixed order: NTI version, identifier, first organ, capture date, origin
		// flag, elaboration status value, source document id, document type. Absent optional
		// fields are skipped, which shifts the later positions.
		List<byte[]> elementosMetadatosAnexo = new ArrayList<>();
		if (docEni!=null) {
			if (docEni.getMetadatos() !=null) {
				if (docEni.getMetadatos().getVersionNTI()!=null) {
					elementosMetadatosAnexo.add(docEni.getMetadatos().getVersionNTI().getBytes());
				}
				if (docEni.getMetadatos().getIdentificador()!=null) {
					elementosMetadatosAnexo.add(docEni.getMetadatos().getIdentificador().getBytes());
				}
				// Only the first organ is kept even when several are listed.
				if (docEni.getMetadatos().getOrgano()!=null && !docEni.getMetadatos().getOrgano().isEmpty()) {
					elementosMetadatosAnexo.add(docEni.getMetadatos().getOrgano().get(0).getBytes());
				}
				if (docEni.getMetadatos().getFechaCaptura()!=null) {
					// The calendar is turned into a Date and printed in the JVM default time zone
					// with a four-digit year and a 24-hour clock.
					DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
					GregorianCalendar gCalendar = docEni.getMetadatos().getFechaCaptura().toGregorianCalendar();
					Date date = gCalendar.getTime();
					elementosMetadatosAnexo.add(df.format(date).getBytes());
				}
				// Recorded whether true or false, so a false origin is not lost.
				elementosMetadatosAnexo.add(Boolean.toString(docEni.getMetadatos().isOrigenCiudadanoAdministracion()).getBytes());
				// The status value and the source document id are checked separately, so either
				// can appear without the other.
				if (docEni.getMetadatos().getEstadoElaboracion() !=null) {
					if (docEni.getMetadatos().getEstadoElaboracion().getValorEstadoElaboracion() !=null) {
						elementosMetadatosAnexo.add(docEni.getMetadatos().getEstadoElaboracion().getValorEstadoElaboracion().value().getBytes());
					}	
					if (docEni.getMetadatos().getEstadoElaboracion().getIdentificadorDocumentoOrigen() !=null) {
						elementosMetadatosAnexo.add(docEni.getMetadatos().getEstadoElaboracion().getIdentificadorDocumentoOrigen().getBytes());
					}	
				}
				if (docEni.getMetadatos().getTipoDocumental() != null) {
					elementosMetadatosAnexo.add(docEni.getMetadatos().getTipoDocumental().value().getBytes());
				}
			}
		} else {
			// A null document throws, but a document with null metadata returns an empty list.
			throw new CSVStorageException(CatErrorEnum.SIN_CONTENIDO.getId(), CatErrorEnum.SIN_CONTENIDO.getDescripcion());
		}

		return elementosMetadatosAnexo;
	}

}
