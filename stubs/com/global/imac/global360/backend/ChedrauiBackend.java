package com.global.imac.global360.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for the Chedraui store services: each store's products by barcode and its label
 * printers (client "chedraui"), and the print jobs sent to those printers (client
 * "chedraui-impresion"), in memory.
 */
public final class ChedrauiBackend {
    private final Map<String, Map<String, JsonObject>> products = new HashMap<>();
    private final Map<String, JsonArray> printers = new HashMap<>();
    private final List<JsonObject> printJobs = new ArrayList<>();

    ChedrauiBackend(Backend360 backend) {
        backend.route("GET", "chedraui/tiendas/([^/]+)/productos/([^/]+)", (path, body) -> product(path.group(1), path.group(2)));
        backend.route("GET", "chedraui-impresion/tiendas/([^/]+)/impresoras", (path, body) -> printers(path.group(1)));
        backend.route("POST", "chedraui-impresion/impresiones", (path, body) -> print(body));
    }

    public synchronized void addProduct(String store, String barcode, String description, String price) {
        JsonObject product = new JsonObject();
        product.addProperty("codigo", barcode);
        product.addProperty("descripcion", description);
        product.addProperty("precio", price);
        products.computeIfAbsent(store, key -> new HashMap<>()).put(barcode, product);
    }

    public synchronized void addPrinter(String store, String ip, String name) {
        JsonObject printer = new JsonObject();
        printer.addProperty("ip", ip);
        printer.addProperty("nombre", name);
        printers.computeIfAbsent(store, key -> new JsonArray()).add(printer);
    }

    /** The print jobs taken so far, each with its store, printer, barcode and label count. */
    public synchronized List<JsonObject> printJobs() {
        return new ArrayList<>(printJobs);
    }

    private synchronized JsonObject product(String store, String barcode) {
        JsonObject product = products.getOrDefault(store, Map.of()).get(barcode);
        if (product == null) {
            throw new Backend360.HttpError(404, "El producto " + barcode + " no existe en la tienda " + store);
        }
        return product;
    }

    private synchronized JsonArray printers(String store) {
        return printers.getOrDefault(store, new JsonArray());
    }

    private synchronized JsonObject print(JsonObject body) {
        String store = Backend360.text(body, "tienda");
        String ip = Backend360.text(body, "ip");
        String barcode = Backend360.text(body, "codigo");
        boolean printerInStore = false;
        for (int i = 0; i < printers(store).size(); i++) {
            printerInStore |= printers(store).get(i).getAsJsonObject().get("ip").getAsString().equals(ip);
        }
        if (!printerInStore) {
            return Backend360.answer(false, "mensaje", "La impresora " + ip + " no está en la tienda " + store);
        }
        product(store, barcode);
        int quantity = Integer.parseInt(Backend360.text(body, "cantidad"));
        if (quantity <= 0) {
            return Backend360.answer(false, "mensaje", "La cantidad debe ser mayor a cero");
        }
        JsonObject job = new JsonObject();
        job.addProperty("tienda", store);
        job.addProperty("ip", ip);
        job.addProperty("codigo", barcode);
        job.addProperty("cantidad", quantity);
        printJobs.add(job);
        return Backend360.answer(true, "mensaje", "Impresión enviada");
    }
}
