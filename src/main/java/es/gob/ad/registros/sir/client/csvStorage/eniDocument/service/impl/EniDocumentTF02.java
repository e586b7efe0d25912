/*
 * Handles ENI documents whose content is XML rather than binary. The original file sits
 * base64-encoded in a CONTENT element, found either in the content data or, failing that, in the
 * signature's reference. Results build up in instance fields shared by the three methods.
 * getOriginalContent must run before getSign, as the service calls them, because getSign reads the
 * firmaEnContenido flag it sets and inserts into the lists it filled. Parsing goes through
 * convertContenidoToXML and decoding through FileUtil.decodeBase64.
 */
package es.gob.ad.registros.sir.client.csvStorage.eniDocument.service.impl;

import es.gob.ad.registros.sir.client.csvStorage.eniDocument.base.IEniDocument;
import es.gob.ad.registros.sir.client.csvStorage.exception.CSVStorageException;
import es.gob.ad.registros.sir.client.csvStorage.exception.codes.CatErrorEnum;
import es.gob.ad.registros.sir.sirCommons.utils.FileUtil;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.TipoDocumento;

import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class EniDocumentTF02 implements IEniDocument {
	
	
	/**
	 * Constante LOGGER.
	 */
	private final Logger logger = Logger.getLogger(getClass());
	
	/**
	 * Valor que servirá para discriminar si la firma viene inmersa en el contenido.
	 */
	private boolean firmaEnContenido = false;
	
	
	/**
	 * These lists are fields, not locals, and each method returns the field itself. Later calls on
	 * this instance keep adding to lists the caller already holds, and nothing clears them between
	 * documents.
	 */
	List<byte[]> elementosContenidoBean = new ArrayList<byte[]>();
	List<byte[]> elementosFirmaBean = new ArrayList<byte[]>();
	List<byte[]> elementosMetadatosAnexo = new ArrayList<byte[]>();
	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<byte[]> getOriginalContent(TipoDocumento docEni) throws CSVStorageException {
				
		byte[] contenidoTratado;
		
		
		
		if (docEni != null) {
			
			
			 if (docEni.getContenido() != null) {

				if (docEni.getContenido().getDatosXML() != null) {
					
					// Assumes the XML data arrives as a String; any other type makes the cast
					// throw ClassCastException.
					String datosXML = (String)docEni.getContenido().getDatosXML(); 
										
					// With a CONTENT element, the decoded bytes go to the content list and the
					// whole XML text goes to the signature list. Without one, only the flag is
					// set, and getSign looks for CONTENT in the signature reference instead.
					if (this.contentEnContenido(datosXML)) {
						
						contenidoTratado = this.tratarContenido(datosXML);
						
						elementosContenidoBean.add(contenidoTratado);
						elementosFirmaBean.add(datosXML.getBytes());
					}
					else {
						this.firmaEnContenido = true;
					}
					
				

					if (docEni.getContenido().getNombreFormato() != null) {
						elementosContenidoBean.add(docEni.getContenido().getNombreFormato().getBytes());
						
						// Returns [decoded content, format name], or just [format name] when
						// CONTENT was absent. getSign may later insert decoded bytes in front of
						// the format name in this same list.
						return elementosContenidoBean;
					}
					else {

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

			throw new CSVStorageException(CatErrorEnum.SIN_CONTENIDO.getId(), CatErrorEnum.SIN_CONTENIDO.getDescripcion());

		}
		
	
	}
	
	
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<byte[]> getSign(TipoDocumento docEni) throws CSVStorageException {
		
		
		if (docEni != null) {
			
			if (docEni.getFirmas() != null) {

				 if (docEni.getFirmas().getFirma() != null) {

					 if (docEni.getFirmas().getFirma().get(0).getTipoFirma() != null) {
						 // Inserted at index 0 so the signature type comes before the XML text
						 // getOriginalContent already appended, giving [type, XML text] or, after
						 // the reference branch, [type, reference].
						 elementosFirmaBean.add(0,docEni.getFirmas().getFirma().get(0).getTipoFirma().getBytes());
					 }
												 
					 if (docEni.getFirmas().getFirma().get(0).getContenidoFirma() != null) {
						 if (docEni.getFirmas().getFirma().get(0).getContenidoFirma().getFirmaConCertificado() != null) {
							 // Assumes the reference holds XML text as a String.
							 String referenciaFirma = (String)docEni.getFirmas().getFirma().get(0).getContenidoFirma().getFirmaConCertificado().getReferenciaFirma();

							// Only when the content lacked CONTENT and there is a reference: the
							// original content is taken from the signature, and the content list
							// becomes [decoded content, format name].
							if (this.firmaEnContenido && referenciaFirma != null) {
								// A reference without CONTENT, or one that cannot be parsed,
								// leaves the content list as just [format name].
								if (this.contentEnContenido(referenciaFirma)) {
									 byte[] contenidoTratado = this.tratarContenido(referenciaFirma);
									 
									 elementosContenidoBean.add(0, contenidoTratado);
									 elementosFirmaBean.add(referenciaFirma.getBytes());
								}
							}

						 }
					 }
					 
				
				}
								
			}
			
			
		}
		
		// This is the same list field that getOriginalContent wrote into.
		return elementosFirmaBean;
		
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<byte[]> getMetadatos(TipoDocumento docEni) throws CSVStorageException {
				
		// Same field order and null handling as the binary variant, but entries go into the shared
		// field, so a second call on this instance appends a second set.
		if (docEni != null) {
			
			if (docEni.getMetadatos() != null) {
				
				if (docEni.getMetadatos().getVersionNTI() != null) {
					elementosMetadatosAnexo.add(docEni.getMetadatos().getVersionNTI().getBytes());
				}
				
				if (docEni.getMetadatos().getIdentificador() != null) {
					elementosMetadatosAnexo.add(docEni.getMetadatos().getIdentificador().getBytes());
				}
				
				if (docEni.getMetadatos().getOrgano() != null) {
					elementosMetadatosAnexo.add(docEni.getMetadatos().getOrgano().get(0).getBytes());
				}
				
				
				if (docEni.getMetadatos().getFechaCaptura() != null) {
					
					DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

					GregorianCalendar gCalendar = docEni.getMetadatos().getFechaCaptura().toGregorianCalendar();
					Date date = gCalendar.getTime();
					elementosMetadatosAnexo.add(df.format(date).getBytes());
				}
				
				// Recorded whether true or false, so a false origin is not lost.
				elementosMetadatosAnexo.add(Boolean.toString(docEni.getMetadatos().isOrigenCiudadanoAdministracion()).getBytes());
				
				if (docEni.getMetadatos().getEstadoElaboracion() != null) {

					if (docEni.getMetadatos().getEstadoElaboracion().getValorEstadoElaboracion() != null) {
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


	/**
	 * Evalúa dentro del contenido XML si en su interior viene el contenido original
	 * @param datosXML. Contenido XML
	 * @return boolean, que devolverá el resultado de la evaluación
	 */
	public boolean contentEnContenido(String datosXML){
		
		// The text is parsed first, so a string that is not well-formed XML, or that declares a
		// DOCTYPE, counts as having no CONTENT.
		Document doc = convertContenidoToXML(datosXML);
		
		// Text that cannot be parsed (convertContenidoToXML returns null) holds no CONTENT.
		return doc != null && doc.getElementsByTagName("CONTENT").getLength() > 0;
		
	}
	
	/**
	 * Traduce el contenido base64 del contenido original
	 * @param contenido. contenido del DocEni a decodificar
	 */
	public byte[] tratarContenido(String contenido){
		
	
		// This parses the text a second time. Both callers reach this only after
		// contentEnContenido returned true for the same string, so the document and its CONTENT
		// element exist here.
		Document doc = convertContenidoToXML(contenido);
				
		return evaluaContenidoXML(doc);
		
	}
	
	/**
	 * Convierte el contenido XML leído en un Document; devuelve null si no se puede parsear.
	 */
	public Document convertContenidoToXML(String contenidoLeido) {
		
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	    try {
            // Any DOCTYPE makes parsing fail and return null. The factory is left
            // non-namespace-aware, so later lookups find only elements named exactly CONTENT,
            // without a prefix.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            return builder.parse(new InputSource(new StringReader(contenidoLeido)));
        }
        catch (final Exception e) {
            // The failure is printed to standard error, not to the logger; callers see only the
            // null.
            e.printStackTrace();
            return null;
        }
	}
	
	
    public byte[] evaluaContenidoXML(final Document dDoc) {
    	// Decodes the text of the first child of the first CONTENT element; any further CONTENT
    	// elements are ignored.
    	return FileUtil.decodeBase64(dDoc.getElementsByTagName("CONTENT").item(0).getFirstChild().getTextContent());
    }

}
