/*
 * Reads a parsed ENI document whose content is carried as a binary value and turns selected fields
 * into ordered lists of byte arrays, one list per method. The only field is the logger, so each
 * method works on its argument alone and the three can be called in any order. Strings become
 * bytes with the platform default charset. Missing required content ends in a CSVStorageException
 * with the SIN_CONTENIDO code.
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

public class EniDocumentTF01 implements IEniDocument {

	/**
	 * Constante LOGGER.
	 */
	private final Logger logger = Logger.getLogger(getClass());
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<byte[]> getOriginalContent(TipoDocumento docEni) throws CSVStorageException {
		
		// Whenever this method returns, the list holds exactly two entries, [binary value, format
		// name bytes]; every missing piece on the way throws instead.
		List<byte[]> elementosContenidoBean = new ArrayList<byte[]>();
		
		if (docEni != null) {	
			
			
			 if (docEni.getContenido() != null) {

				if (docEni.getContenido().getValorBinario() != null) {
					elementosContenidoBean.add(docEni.getContenido().getValorBinario());
					
					if (docEni.getContenido().getNombreFormato() != null) {
						elementosContenidoBean.add(docEni.getContenido().getNombreFormato().getBytes());
						
						return elementosContenidoBean;
					}
					else {

						// The binary value was already added, but the list is dropped with the
						// throw, so a caller never receives a half-filled content list.
						this.logger.error("[ERROR] - El campo Nombre Formato del Contenido está vacío.");
						throw new CSVStorageException(CatErrorEnum.SIN_CONTENIDO.getId(), CatErrorEnum.SIN_CONTENIDO.getDescripcion());

					}
					
					
				}
				else {

					this.logger.error("[ERROR] - El valor Binario del Contenido está vacío.");
					throw new CSVStorageException(CatErrorEnum.SIN_CONTENIDO.getId(), CatErrorEnum.SIN_CONTENIDO.getDescripcion());

				}
				
				
			}
			else {

				throw new CSVStorageException(CatErrorEnum.SIN_CONTENIDO.getId(), CatErrorEnum.SIN_CONTENIDO.getDescripcion());

			}
				  		
		}
		else {

			// A null document fails here, unlike getSign, which returns an empty list for it.
			throw new CSVStorageException(CatErrorEnum.SIN_CONTENIDO.getId(), CatErrorEnum.SIN_CONTENIDO.getDescripcion());

		}
		
	
		
	}
	
	
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<byte[]> getSign(TipoDocumento docEni) throws CSVStorageException {
		
		// Up to three entries, in this order: signature type, CSV value, CSV generation rule.
		// Missing ones are skipped, not padded, so an entry's position alone does not identify it.
		// A null document or absent signatures give an empty list.
		List<byte[]> elementosFirmaBean = new ArrayList<byte[]>();
		
		if (docEni != null) {
			
			if (docEni.getFirmas() != null) {

				 if (docEni.getFirmas().getFirma() != null) {

					 // Only the first signature in the list is read; any others are ignored.
					 if (docEni.getFirmas().getFirma().get(0).getTipoFirma() != null) {
						 elementosFirmaBean.add(docEni.getFirmas().getFirma().get(0).getTipoFirma().getBytes());
					 }
					 
					 if (docEni.getFirmas().getFirma().get(0).getContenidoFirma() != null) {
						 if (docEni.getFirmas().getFirma().get(0).getContenidoFirma().getCSV() != null) {
							 if (docEni.getFirmas().getFirma().get(0).getContenidoFirma().getCSV().getValorCSV() != null) {
								 elementosFirmaBean.add(docEni.getFirmas().getFirma().get(0).getContenidoFirma().getCSV().getValorCSV().getBytes());
							 }
						 }
					 }
					 
					 if (docEni.getFirmas().getFirma().get(0).getContenidoFirma() != null) {
						 if (docEni.getFirmas().getFirma().get(0).getContenidoFirma().getCSV() != null) {
							 if (docEni.getFirmas().getFirma().get(0).getContenidoFirma().getCSV().getRegulacionGeneracionCSV() != null) {
								 elementosFirmaBean.add(docEni.getFirmas().getFirma().get(0).getContenidoFirma().getCSV().getRegulacionGeneracionCSV().getBytes());
							 }
						 }
					 }
				
				}
								
			}
			
			
		}
		
		return elementosFirmaBean;
		
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<byte[]> getMetadatos(TipoDocumento docEni) throws CSVStorageException {
		
		// Entries are added in this order: NTI version, identifier, first organ, capture date,
		// origin flag, elaboration state value, origin document id and document type. Absent ones
		// are skipped, so positions shift.
		List<byte[]> elementosMetadatosAnexo = new ArrayList<byte[]>();
		
		if (docEni != null) {
			
			// Absent metadata yields an empty list rather than an error; only a null document
			// throws.
			if (docEni.getMetadatos() != null) {
				
				if (docEni.getMetadatos().getVersionNTI() != null) {
					elementosMetadatosAnexo.add(docEni.getMetadatos().getVersionNTI().getBytes());
				}
				
				if (docEni.getMetadatos().getIdentificador() != null) {
					elementosMetadatosAnexo.add(docEni.getMetadatos().getIdentificador().getBytes());
				}
				
				if (docEni.getMetadatos().getOrgano() != null) {
					// Only the first organ is kept, even when several are listed.
					elementosMetadatosAnexo.add(docEni.getMetadatos().getOrgano().get(0).getBytes());
				}
				
				
				if (docEni.getMetadatos().getFechaCaptura() != null) {
					
					// getTime gives an instant and SimpleDateFormat renders it in the JVM's
					// default time zone, not the offset written in the XML. The pattern always
					// yields 19 characters.
					DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

					GregorianCalendar gCalendar = docEni.getMetadatos().getFechaCaptura().toGregorianCalendar();
					Date date = gCalendar.getTime();
					elementosMetadatosAnexo.add(df.format(date).getBytes());
				}
				
				// Recorded whether true or false, so a false origin is not lost.
				elementosMetadatosAnexo.add(Boolean.toString(docEni.getMetadatos().isOrigenCiudadanoAdministracion()).getBytes());
				
				if (docEni.getMetadatos().getEstadoElaboracion() != null) {

					if (docEni.getMetadatos().getEstadoElaboracion().getValorEstadoElaboracion() != null) {
						// value() gives the enum's string form, which is what gets stored.
						elementosMetadatosAnexo.add(docEni.getMetadatos().getEstadoElaboracion().getValorEstadoElaboracion().value().getBytes());
					}

					if (docEni.getMetadatos().getEstadoElaboracion().getIdentificadorDocumentoOrigen() != null) {
						elementosMetadatosAnexo.add(docEni.getMetadatos().getEstadoElaboracion().getIdentificadorDocumentoOrigen().getBytes());
					}

				}
				if (docEni.getMetadatos().getTipoDocumental() != null) {
					elementosMetadatosAnexo.add(docEni.getMetadatos().getTipoDocumental().value().getBytes());
				}
				
			   
				
				
				
			}
				
					
			}
			else {

				throw new CSVStorageException(CatErrorEnum.SIN_CONTENIDO.getId(), CatErrorEnum.SIN_CONTENIDO.getDescripcion());

			}
		

		return elementosMetadatosAnexo;
	}




}
