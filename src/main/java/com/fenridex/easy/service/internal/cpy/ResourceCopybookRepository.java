/*
 * Keeps parsed copybooks in a map keyed by resource file name without its extension. init resolves
 * each configured Spring resource pattern, parses every matching file and fills the map. get and
 * iteratorKeys only read from that map, so init must run first. All three methods synchronize on
 * the instance that guards the shared map.
 */
package com.fenridex.easy.service.internal.cpy;

import com.fenridex.jib.CopyBookList;
import com.fenridex.jib.CopyBookParser;
import com.fenridex.jib.ICopybookRepository;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

/**
 * Copybook Repository that obtains it Copybooks by iterating through a list of resources.
 */
public class ResourceCopybookRepository implements ICopybookRepository {

    private Logger logger = Logger.getLogger(this.getClass());

    /**
     * The caller's list is kept as given, so changes made to it later affect the next init.
     */
    private List<String> paths;

    /**
     * Filled only by init; keys are file names stripped of their last extension.
     */
    private Map<String, CopyBookList> copybooks;

    /**
     * Creates a new repository that will load copybooks from the given resources.
     * 
     * @param resources list of resource patterns matching the copybook files
     */
    public ResourceCopybookRepository(List<String> resources) {
        paths = resources;
        copybooks = new HashMap<>();
    }

    /**
     * Because the map is cleared first and any failure propagates, a failed init leaves only the
     * copybooks parsed before the failing resource.
     */
    public synchronized void init() {
        copybooks.clear();
        CopyBookParser parser = new CopyBookParser();

        ResourcePatternResolver resourcePatternResolver = new PathMatchingResourcePatternResolver();

        // Patterns are processed in list order, and a later file with the same base name replaces
        // an earlier one in the map.
        for (String filePattern : paths) {
            Resource[] resources;
            try {
                resources = resourcePatternResolver.getResources(filePattern);
            } catch (IOException e1) {
                throw new IllegalArgumentException("cannot get resources for pattern " + filePattern,
                        e1);
            }
            for (Resource resource : resources) {
                try {
                    // "POLICY.cpy" gives "POLICY" and "a.b.cpy" gives "a.b"; a name without a dot
                    // makes substring throw, which the catch below wraps.
                    String name = resource.getFilename().substring(0,
                            resource.getFilename().lastIndexOf('.'));
                    // Without an explicit charset, InputStreamReader decodes with the platform
                    // default charset.
                    Reader reader = new InputStreamReader(resource.getInputStream());
                    try {
                        CopyBookList copybook = parser.parse(reader);
                        copybooks.put(name, copybook);
                    } finally {
                        // Closing in finally releases the stream even when parsing throws.
                        reader.close();
                    }
                } catch (Exception e) {
                    // Parse and I/O failures both surface as IllegalArgumentException naming the
                    // resource.
                    throw new IllegalArgumentException("cannot parse " + resource, e);
                }
            }

        }
        logger.info("initialized " + copybooks.size() + " copybooks");
    }

    /**
     * Obtains a previously loaded copybook by name.
     */
    @Override
    public synchronized CopyBookList get(String name) {
        // Never returns null: an unknown name, or any name before init has run, throws.
        CopyBookList copybook = copybooks.get(name);
        if (copybook == null) {
            throw new IllegalArgumentException("copybook '" + name + "' not found");
        }
        return copybook;
    }

    /**
     * Returns an iterator that iterates over a sorted set of copybook names.
     */
    public synchronized Iterator<String> iteratorKeys() {
        Set<String> tmpKeySet = copybooks.keySet();
        // Copying into a TreeSet sorts the names in natural order and detaches the iterator from
        // the map, so a later init does not disturb it.
        Set<String> keySet = new TreeSet<>(tmpKeySet);
        return keySet.iterator();
    }

}
