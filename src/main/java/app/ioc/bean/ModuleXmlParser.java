/*
 * Reads a module configuration document and turns each module element into a BeanDefinitionImpl.
 * Each definition is registered under its mid in the ModuleRegistry given to the constructor. The
 * inherited loadXml parses the resource and calls parseDocument back. Element and attribute names
 * match case-insensitively, and each module's property children become a name-to-ref PropertyMap.
 */
package app.ioc.bean;

import android.text.TextUtils;

import app.module.factory.ModuleRegistry;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 模块配置XML解析类
 */
public class ModuleXmlParser extends XmlBeanLoader {

    ModuleRegistry registry;

    public ModuleXmlParser(ModuleRegistry moduleRegistry) {
        this.registry = moduleRegistry;
    }

    @Override
    protected void parseDocument(Document document) {
        // Without a registry there is nowhere to put definitions, so the document is ignored.
        if (registry == null) {
            return;
        }

        // module-config
        Node moduleConfig = document.getElementsByTagName("module-config").item(0);
        // Only the first module-config element is read, and any later one is skipped.
        NodeList moduleConfigChildren = moduleConfig.getChildNodes();
        for (int i = 0; i < moduleConfigChildren.getLength(); i++) {
            // Child lists also hold text and comment nodes, so each node is filtered by name
            // before use.
            if ("modules".equalsIgnoreCase(moduleConfigChildren.item(i).getNodeName())) {
                NodeList modules = moduleConfigChildren.item(i).getChildNodes();
                for (int j = 0; j < modules.getLength(); j++) {
                    if ("module".equalsIgnoreCase(modules.item(j).getNodeName())) {
                        NamedNodeMap attrs = modules.item(j).getAttributes();
                        if (attrs != null) {
                            // module attributes
                            String id = null, clsName = null, scope = null;
                            // Attributes other than mid, clsname and scope are ignored. A missing
                            // one stays null, and a null scope becomes lazy_singleton in the
                            // definition.
                            for (int k = 0; k < attrs.getLength(); k++) {
                                String attrName = attrs.item(k).getNodeName();
                                if ("mid".equalsIgnoreCase(attrName)) {
                                    id = attrs.item(k).getNodeValue();
                                } else if ("clsname".equalsIgnoreCase(attrName)) {
                                    clsName = attrs.item(k).getNodeValue();
                                } else if ("scope".equalsIgnoreCase(attrName)) {
                                    scope = attrs.item(k).getNodeValue();
                                }
                            }

                            // module properties
                            NodeList properties = modules.item(j).getChildNodes();
                            PropertyMap propertyMap = new PropertyMap();
                            for (int k = 0; k < properties.getLength(); k++) {
                                if ("property".equalsIgnoreCase(properties.item(k).getNodeName())) {
                                    NamedNodeMap propertyAttrs = properties.item(k).getAttributes();
                                    if (attrs != null) {
                                        String name = null, ref = null;
                                        for (int l = 0; l < propertyAttrs.getLength(); l++) {
                                            String attrName = propertyAttrs.item(l).getNodeName();
                                            if ("name".equalsIgnoreCase(attrName)) {
                                                name = propertyAttrs.item(l).getNodeValue();
                                            } else if ("ref".equalsIgnoreCase(attrName)) {
                                                ref = propertyAttrs.item(l).getNodeValue();
                                            }
                                        }
                                        // A property that lacks name or ref stores null in that
                                        // slot. A repeated name keeps the last ref, because the
                                        // map overwrites.
                                        propertyMap.put(name, ref);
                                    }
                                }
                            }
                            // end module properties

                            if (!TextUtils.isEmpty(id)) {
                                BeanDefinitionImpl def = new BeanDefinitionImpl(id, clsName, scope, propertyMap);
                                registry.register(id, def);
                            }
                        }
                    }
                }
                // Only the first modules element is processed, because this break ends the outer
                // scan.
                break;
            }
        }
    }
}
