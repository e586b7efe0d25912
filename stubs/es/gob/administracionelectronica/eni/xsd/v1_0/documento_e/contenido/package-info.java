// Stand-in for the ENI document types (no registry serves them): the JAXB mapping of the part of
// the ENI document XML that this library reads, written from its callers.
@XmlSchema(namespace = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/contenido", elementFormDefault = XmlNsForm.QUALIFIED)
package es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.contenido;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
